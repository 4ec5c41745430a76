/*
 * Static setter that writes the supplied YoutubeService straight into the youtubeService field of
 * a YoutubeBroadcastDeleteService instance.
 */
package com.fenmero.rankedin.service.youtube;

import com.fenmero.rankedin.common.platform.youtube.YoutubeService;

public abstract class YoutubeBroadcastDeleteService_MembersInjector {
  public static void injectYoutubeService(YoutubeBroadcastDeleteService instance,
      YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }
}
