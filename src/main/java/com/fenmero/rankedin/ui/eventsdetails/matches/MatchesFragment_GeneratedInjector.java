/*
 * Declares the one inject hook that fills a MatchesFragment's injected members.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches;

public interface MatchesFragment_GeneratedInjector {
  void inject(MatchesFragment matchesFragment);
}
