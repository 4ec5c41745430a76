/*
 * Static setters that write a FacebookService, a NetworkManager and a YoutubeService into the
 * matching fields of a StopRankedInStreamOnKillProcessService. Each setter is a plain assignment
 * with no null check. The fields must therefore be visible within this package, and each call
 * overwrites the earlier value.
 */
package com.fenmero.rankedin.service;

import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;

public abstract class StopRankedInStreamOnKillProcessService_MembersInjector {
  public static void injectFacebookService(StopRankedInStreamOnKillProcessService instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectNetworkManager(StopRankedInStreamOnKillProcessService instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectYoutubeService(StopRankedInStreamOnKillProcessService instance,
      YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }
}
