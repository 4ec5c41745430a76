/*
 * Holds the same ScoreboardStyleViewModel class-name string as the binds-module key, character for
 * character.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

public abstract class ScoreboardStyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelKey = "com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel";
}
