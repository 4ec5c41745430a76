/*
 * Each newInstance call builds a fresh CourtsViewModel, which takes no dependencies.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts;

import dagger.internal.Provider;

public abstract class CourtsViewModel_Factory implements Provider {
  public static CourtsViewModel newInstance() {
    return new CourtsViewModel();
  }
}
