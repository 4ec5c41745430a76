/*
 * Sets BaseViewModel's injected fields by direct assignment: four platform services eagerly, and
 * five platform logic action holders as dagger Lazy values that defer building until get() is
 * called. Each method writes exactly one field, so they can run in any order.
 */
package com.fenmero.rankedin.base.viewmodel;

import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.platform.rtmp.RtmpService;
import com.fenmero.rankedin.common.platform.twitch.TwitchService;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;

import dagger.Lazy;

public abstract class BaseViewModel_MembersInjector {
  /**
   * These are plain field writes with no null check, so a null service is stored as is.
   */
  public static void injectYoutubeService(BaseViewModel instance, YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }

  public static void injectTwitchService(BaseViewModel instance, TwitchService twitchService) {
    instance.twitchService = twitchService;
  }

  public static void injectFacebookService(BaseViewModel instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectRtmpService(BaseViewModel instance, RtmpService rtmpService) {
    instance.rtmpService = rtmpService;
  }

  /**
   * Parameter names say nothing of the platform; this one fills rtmpPlatformLogicActions, and the
   * next four fill the Twitch, YouTube, none and Facebook fields in turn.
   */
  public static void injectLazyFactory(BaseViewModel instance,
      Lazy lazyFactory) {
    instance.rtmpPlatformLogicActions = lazyFactory;
  }

  public static void injectLazyRepository(BaseViewModel instance,
      Lazy lazyRepository) {
    instance.twitchPlatformLogicActions = lazyRepository;
  }

  public static void injectLazyManager(BaseViewModel instance,
      Lazy lazyManager) {
    instance.youtubePlatformLogicActions = lazyManager;
  }

  public static void injectLazyProvider(BaseViewModel instance,
      Lazy lazyProvider) {
    instance.nonePlatformLogicActions = lazyProvider;
  }

  public static void injectLazyHandle(BaseViewModel instance,
      Lazy lazyHandle) {
    instance.facebookPlatformLogicActions = lazyHandle;
  }
}
