package com.fenmero.rankedin.ui.eventsdetails.matchdetails;

/**
 * Map key naming {@code MatchDetailsViewModel} by its fully qualified class name.
 */
public abstract class MatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match MatchDetailsViewModel's real package and name; a move or rename of the class leaves
   * this string stale.
   */
  public static String className = "com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel";
}
