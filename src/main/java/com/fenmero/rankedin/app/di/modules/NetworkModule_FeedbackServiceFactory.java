/*
 * Returns the FeedbackService that module.getFeedbackService builds from the ApiServiceGenerator,
 * and throws NullPointerException if the module hands back null.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.FeedbackService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_FeedbackServiceFactory implements Provider {
  public static FeedbackService feedbackService(NetworkModule module, ApiServiceGenerator apiServiceGenerator
      ) {
    return Preconditions.checkNotNullFromProvides(module.getFeedbackService(apiServiceGenerator));
  }
}
