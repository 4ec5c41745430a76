package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position;

/**
 * Reports the view-model key module as enabled; isEnabled returns true unconditionally.
 */
public abstract class ScoreboardPositionViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
