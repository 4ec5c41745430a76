/*
 * Builds NewUserServiceSuspend through module.getNewUserServiceSuspend from the
 * ApiServiceGenerator; it is a separate binding from NewUserService, and a null result throws
 * NullPointerException.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.NewUserServiceSuspend;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_NewUserServiceSuspendFactory implements Provider {
  public static NewUserServiceSuspend newUserServiceSuspend(NetworkModule module,
      ApiServiceGenerator apiServiceGenerator) {
    return Preconditions.checkNotNullFromProvides(module.getNewUserServiceSuspend(apiServiceGenerator));
  }
}
