/*
 * Declares the one inject hook that fills a MatchDetailsFragment's injected members.
 */
package com.fenmero.rankedin.ui.eventsdetails.matchdetails;

public interface MatchDetailsFragment_GeneratedInjector {
  void inject(MatchDetailsFragment matchDetailsFragment);
}
