/*
 * provide returns a constant true and takes no inputs.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

public abstract class ScoreboardStyleViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
