/*
 * Gets CourtService from module.getCourtService, with the ApiServiceGenerator as its only input,
 * and throws NullPointerException rather than returning a null service.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.CourtService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_CourtServiceFactory implements Provider {
  public static CourtService courtService(NetworkModule module, ApiServiceGenerator apiServiceGenerator
      ) {
    return Preconditions.checkNotNullFromProvides(module.getCourtService(apiServiceGenerator));
  }
}
