/*
 * Its single method, provide, always returns true and takes no input.
 */
package com.fenmero.rankedin.ui.eventsdetails;

public abstract class EventDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
