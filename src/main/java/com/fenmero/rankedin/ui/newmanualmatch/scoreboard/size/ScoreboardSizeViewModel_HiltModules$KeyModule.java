package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size;

/**
 * Reports the view-model key module as enabled; isEnabled returns true unconditionally.
 */
public abstract class ScoreboardSizeViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
