package com.fenmero.rankedin.ui.eventsdetails.courts;

/**
 * Map key naming {@code CourtsViewModel} by its fully qualified class name.
 */
public abstract class CourtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match CourtsViewModel's real package and name; a move or rename of the class leaves this
   * string stale.
   */
  public static String className = "com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel";
}
