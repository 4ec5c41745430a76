/*
 * Creates a CourtDetailsViewModel through a static newInstance that hands its analytics manager
 * straight to the constructor.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails;

import com.fenmero.rankedin.common.firebase.AnalyticsManager;

import dagger.internal.Provider;

public abstract class CourtDetailsViewModel_Factory implements Provider {
  public static CourtDetailsViewModel newInstance(AnalyticsManager analyticsManager) {
    return new CourtDetailsViewModel(analyticsManager);
  }
}
