/*
 * The static provide method always returns true and holds no state.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches;

public abstract class MatchesViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
