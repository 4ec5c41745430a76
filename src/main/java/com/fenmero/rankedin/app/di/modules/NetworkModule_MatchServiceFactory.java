/*
 * Builds MatchService from the ApiServiceGenerator through the NetworkModule argument;
 * checkNotNullFromProvides turns a null result into NullPointerException at injection time.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.MatchService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_MatchServiceFactory implements Provider {
  public static MatchService matchService(NetworkModule module, ApiServiceGenerator apiServiceGenerator
      ) {
    return Preconditions.checkNotNullFromProvides(module.getMatchService(apiServiceGenerator));
  }
}
