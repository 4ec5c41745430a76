/*
 * Declares the hook a Dagger component uses to inject a YoutubeFinishedVideoEnableEmbeddingService
 * instance.
 */
package com.fenmero.rankedin.service.youtube;

public interface YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector {
  void injectYoutubeFinishedVideoEnableEmbeddingService(
      YoutubeFinishedVideoEnableEmbeddingService youtubeFinishedVideoEnableEmbeddingService);
}
