/*
 * Declares the injection entry point that fills a CourtDetailsFragment's dependencies.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails;

public interface CourtDetailsFragment_GeneratedInjector {
  void inject(CourtDetailsFragment courtDetailsFragment);
}
