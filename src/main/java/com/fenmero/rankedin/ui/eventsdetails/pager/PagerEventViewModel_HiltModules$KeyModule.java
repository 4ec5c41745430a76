/*
 * Marks the PagerEventViewModel binding enabled, because isEnabled always returns true.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

public abstract class PagerEventViewModel_HiltModules$KeyModule {
  public static boolean isEnabled() {
    return true;
  }
}
