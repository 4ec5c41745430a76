/*
 * Holds the fully qualified ScoreboardStyleViewModel class name as a public, non-final static
 * string key.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

public abstract class ScoreboardStyleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelKey = "com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel";
}
