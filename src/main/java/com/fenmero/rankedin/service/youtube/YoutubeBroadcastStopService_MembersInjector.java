/*
 * Static setters for the two injected fields of a YoutubeBroadcastStopService, userStorage and
 * youtubeService. Each setter writes its argument directly, and the two are independent, so they
 * may be called in either order.
 */
package com.fenmero.rankedin.service.youtube;

import com.fenmero.rankedin.common.platform.youtube.YoutubeService;
import com.fenmero.rankedin.preferences.UserStorage;

public abstract class YoutubeBroadcastStopService_MembersInjector {
  public static void injectUserStorage(YoutubeBroadcastStopService instance,
      UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  public static void injectYoutubeService(YoutubeBroadcastStopService instance,
      YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }
}
