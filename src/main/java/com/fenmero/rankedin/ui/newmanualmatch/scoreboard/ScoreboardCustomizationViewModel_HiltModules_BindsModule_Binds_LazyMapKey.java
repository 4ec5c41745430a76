/*
 * Supplies the view model's fully qualified class name as a lazy map key string.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard;

public abstract class ScoreboardCustomizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel";
}
