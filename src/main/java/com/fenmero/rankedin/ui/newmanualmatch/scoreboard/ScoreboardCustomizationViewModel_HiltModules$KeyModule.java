/*
 * Reports the view-model key module as enabled; isEnabled returns true unconditionally.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard;

public abstract class ScoreboardCustomizationViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
