/*
 * Declares the hook a Dagger component uses to inject a FacebookLiveVideoStopService.
 */
package com.fenmero.rankedin.service.facebook;

public interface FacebookLiveVideoStopService_GeneratedInjector {
  void injectFacebookLiveVideoStopService(FacebookLiveVideoStopService facebookLiveVideoStopService);
}
