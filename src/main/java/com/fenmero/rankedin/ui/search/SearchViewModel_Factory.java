/*
 * Builds a SearchViewModel from its five collaborators and passes them to the constructor in the
 * order they arrive. Although the class implements a raw Provider, its only member is the static
 * newInstance, so callers must supply every dependency themselves.
 */
package com.fenmero.rankedin.ui.search;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.common.feedback.FeedbackManager;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;

import dagger.internal.Provider;

public abstract class SearchViewModel_Factory implements Provider {
  public static SearchViewModel newInstance(NetworkManager networkManager,
      SimpleUniqueIdProvider simpleUniqueIdProvider, Configuration configuration,
      AnalyticsManager analyticsManager, FeedbackManager feedbackManager) {
    return new SearchViewModel(networkManager, simpleUniqueIdProvider, configuration, analyticsManager, feedbackManager);
  }
}
