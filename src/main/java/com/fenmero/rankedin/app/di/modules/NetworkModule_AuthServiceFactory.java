/*
 * Asks the supplied NetworkModule to build AuthService from the ApiServiceGenerator. Unlike the
 * analytics and database factories, the module is a parameter, not a singleton.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.AuthService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_AuthServiceFactory implements Provider {
  public static AuthService authService(NetworkModule module, ApiServiceGenerator apiServiceGenerator
      ) {
    return Preconditions.checkNotNullFromProvides(module.getAuthService(apiServiceGenerator));
  }
}
