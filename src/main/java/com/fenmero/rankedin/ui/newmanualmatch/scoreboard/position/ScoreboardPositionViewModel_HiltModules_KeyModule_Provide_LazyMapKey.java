package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position;

/**
 * Same class-name key as the binds variant, used for the key module's provide entry.
 */
public abstract class ScoreboardPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel";
}
