/*
 * Each newInstance call builds a fresh MatchesViewModel, which takes no dependencies.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches;

import dagger.internal.Provider;

public abstract class MatchesViewModel_Factory implements Provider {
  public static MatchesViewModel newInstance() {
    return new MatchesViewModel();
  }
}
