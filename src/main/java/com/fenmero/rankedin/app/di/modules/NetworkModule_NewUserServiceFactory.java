/*
 * Gets NewUserService from module.getNewUserService using the ApiServiceGenerator, failing with
 * NullPointerException instead of injecting null into callers.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.NewUserService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_NewUserServiceFactory implements Provider {
  public static NewUserService newUserService(NetworkModule module,
      ApiServiceGenerator apiServiceGenerator) {
    return Preconditions.checkNotNullFromProvides(module.getNewUserService(apiServiceGenerator));
  }
}
