/*
 * Static setter that writes the given YoutubeService straight into the youtubeService field of a
 * YoutubeFinishedVideoEnableEmbeddingService instance.
 */
package com.fenmero.rankedin.service.youtube;

import com.fenmero.rankedin.common.platform.youtube.YoutubeService;

public abstract class YoutubeFinishedVideoEnableEmbeddingService_MembersInjector {
  public static void injectYoutubeService(YoutubeFinishedVideoEnableEmbeddingService instance,
      YoutubeService youtubeService) {
    instance.youtubeService = youtubeService;
  }
}
