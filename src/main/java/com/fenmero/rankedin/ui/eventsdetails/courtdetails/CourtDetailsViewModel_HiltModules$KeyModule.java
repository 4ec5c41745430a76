/*
 * Its single method, provide, always returns true and takes no input.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails;

public abstract class CourtDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
