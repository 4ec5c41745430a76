/*
 * Injection entry point that Hilt_PagerFragment calls once to fill PagerFragment's dependencies.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

public interface PagerFragment_GeneratedInjector {
  void injectPagerFragment(PagerFragment pagerFragment);
}
