/*
 * Declares the hook a Dagger component uses to inject a YoutubeBroadcastInstantStopService
 * instance.
 */
package com.fenmero.rankedin.service.youtube;

public interface YoutubeBroadcastInstantStopService_GeneratedInjector {
  void injectYoutubeBroadcastInstantStopService(
      YoutubeBroadcastInstantStopService youtubeBroadcastInstantStopService);
}
