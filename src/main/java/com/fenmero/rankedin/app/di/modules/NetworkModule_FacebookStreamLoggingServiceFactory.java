/*
 * Builds FacebookStreamLoggingService by handing the ApiServiceGenerator to the given
 * NetworkModule; the service instance comes from the module, and a null result fails with
 * NullPointerException.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.FacebookStreamLoggingService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_FacebookStreamLoggingServiceFactory implements Provider {
  public static FacebookStreamLoggingService facebookStreamLoggingService(NetworkModule module,
      ApiServiceGenerator apiServiceGenerator) {
    return Preconditions.checkNotNullFromProvides(module.getFacebookStreamLoggingService(apiServiceGenerator));
  }
}
