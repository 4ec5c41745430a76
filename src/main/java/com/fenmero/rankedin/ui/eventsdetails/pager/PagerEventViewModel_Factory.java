/*
 * Builds a new PagerEventViewModel on each newInstance call, with no dependencies.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

import dagger.internal.Provider;

public abstract class PagerEventViewModel_Factory implements Provider {
  public static PagerEventViewModel newInstance() {
    return new PagerEventViewModel();
  }
}
