/*
 * Declares the one inject hook that fills a CourtsFragment's injected members.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts;

public interface CourtsFragment_GeneratedInjector {
  void inject(CourtsFragment courtsFragment);
}
