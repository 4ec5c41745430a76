/*
 * Static newInstance builds a ManualMatchListViewModel from its five dependencies. It passes the
 * configuration, repository, analytics, feedback and ad managers to the constructor in the same
 * order they arrive. Nothing is cached, so every call returns a new view model.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.common.ads.SmartwatchAdManager;
import com.fenmero.rankedin.common.feedback.FeedbackManager;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;

import dagger.internal.Provider;

public abstract class ManualMatchListViewModel_Factory implements Provider {
  public static ManualMatchListViewModel newInstance(Configuration configuration,
      ManualMatchRepository manualMatchRepository, AnalyticsManager analyticsManager,
      FeedbackManager feedbackManager, SmartwatchAdManager smartwatchAdManager) {
    return new ManualMatchListViewModel(configuration, manualMatchRepository, analyticsManager, feedbackManager, smartwatchAdManager);
  }
}
