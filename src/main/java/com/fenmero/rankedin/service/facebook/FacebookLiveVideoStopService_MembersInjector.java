/*
 * Static setter that writes the given FacebookService straight into the facebookService field of a
 * FacebookLiveVideoStopService instance.
 */
package com.fenmero.rankedin.service.facebook;

import com.fenmero.rankedin.common.platform.facebook.FacebookService;

public abstract class FacebookLiveVideoStopService_MembersInjector {
  public static void injectFacebookService(FacebookLiveVideoStopService instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }
}
