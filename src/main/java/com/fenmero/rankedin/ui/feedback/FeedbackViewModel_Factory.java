/*
 * Builds a FeedbackViewModel from a feedback service, a network manager and a unique id provider.
 * They are passed to the constructor in that order, and each call returns a new instance.
 */
package com.fenmero.rankedin.ui.feedback;

import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.network.service.FeedbackService;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;

import dagger.internal.Provider;

public abstract class FeedbackViewModel_Factory implements Provider {
  public static FeedbackViewModel newInstance(FeedbackService feedbackService,
      NetworkManager networkManager, SimpleUniqueIdProvider uidProvider) {
    return new FeedbackViewModel(feedbackService, networkManager, uidProvider);
  }
}
