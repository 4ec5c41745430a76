/*
 * Declares the hook a Dagger component uses to inject YoutubeBroadcastStopService.
 */
package com.fenmero.rankedin.service.youtube;

public interface YoutubeBroadcastStopService_GeneratedInjector {
  void injectYoutubeBroadcastStopService(YoutubeBroadcastStopService youtubeBroadcastStopService);
}
