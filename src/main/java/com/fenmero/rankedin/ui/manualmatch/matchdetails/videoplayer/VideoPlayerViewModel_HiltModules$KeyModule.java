/*
 * provide() returns true; it has no inputs or state.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer;

public abstract class VideoPlayerViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
