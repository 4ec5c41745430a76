package com.fenmero.rankedin.ui.eventsdetails.matches;

/**
 * Map key naming {@code MatchesViewModel} by its fully qualified class name.
 */
public abstract class MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match MatchesViewModel's real package and name; a move or rename of the class leaves this
   * string stale.
   */
  public static String className = "com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel";
}
