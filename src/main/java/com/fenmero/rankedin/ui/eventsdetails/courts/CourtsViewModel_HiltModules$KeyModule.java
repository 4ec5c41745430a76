/*
 * The static provide method always returns true and holds no state.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts;

public abstract class CourtsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
