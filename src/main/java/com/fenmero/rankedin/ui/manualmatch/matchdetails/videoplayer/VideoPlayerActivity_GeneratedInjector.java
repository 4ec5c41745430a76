/*
 * Contract the activity component is cast to so it can inject VideoPlayerActivity.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer;

public interface VideoPlayerActivity_GeneratedInjector {
  void inject(VideoPlayerActivity videoPlayerActivity);
}
