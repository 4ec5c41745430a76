/*
 * Every newInstance call builds a new MatchDetailsViewModel and passes the supplied
 * AnalyticsManager straight into its constructor, unchanged.
 */
package com.fenmero.rankedin.ui.eventsdetails.matchdetails;

import com.fenmero.rankedin.common.firebase.AnalyticsManager;

import dagger.internal.Provider;

public abstract class MatchDetailsViewModel_Factory implements Provider {
  public static MatchDetailsViewModel newInstance(AnalyticsManager analyticsManager) {
    return new MatchDetailsViewModel(analyticsManager);
  }
}
