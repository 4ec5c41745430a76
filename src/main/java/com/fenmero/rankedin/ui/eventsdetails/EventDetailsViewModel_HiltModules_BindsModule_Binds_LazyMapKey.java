/*
 * Stores EventDetailsViewModel's fully qualified class name as a public static, non-final string
 * key.
 */
package com.fenmero.rankedin.ui.eventsdetails;

public abstract class EventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String keyClassName = "com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel";
}
