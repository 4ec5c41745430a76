/*
 * Keeps CourtDetailsViewModel's fully qualified class name in a public static, non-final string
 * that serves as a key.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails;

public abstract class CourtDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String keyClassName = "com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel";
}
