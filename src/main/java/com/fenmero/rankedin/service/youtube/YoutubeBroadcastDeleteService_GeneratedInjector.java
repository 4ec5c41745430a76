/*
 * Declares the hook a Dagger component uses to inject YoutubeBroadcastDeleteService.
 */
package com.fenmero.rankedin.service.youtube;

public interface YoutubeBroadcastDeleteService_GeneratedInjector {
  void injectYoutubeBroadcastDeleteService(
      YoutubeBroadcastDeleteService youtubeBroadcastDeleteService);
}
