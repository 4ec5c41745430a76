package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size;

/**
 * Supplies the view model's fully qualified class name as a lazy map key string.
 */
public abstract class ScoreboardSizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel";
}
