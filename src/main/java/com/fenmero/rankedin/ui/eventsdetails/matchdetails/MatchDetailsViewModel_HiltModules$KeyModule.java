/*
 * The static provide method always returns true and holds no state.
 */
package com.fenmero.rankedin.ui.eventsdetails.matchdetails;

public abstract class MatchDetailsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
