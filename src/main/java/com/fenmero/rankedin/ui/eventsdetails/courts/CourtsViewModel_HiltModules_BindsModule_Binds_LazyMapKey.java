package com.fenmero.rankedin.ui.eventsdetails.courts;

/**
 * Map key naming {@code CourtsViewModel} by its fully qualified class name.
 */
public abstract class CourtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match CourtsViewModel's real package and name; nothing ties this string to the class, so
   * a move or rename leaves it stale.
   */
  public static String className = "com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel";
}
