/*
 * Builds AuthServiceSuspend from the ApiServiceGenerator through the NetworkModule passed in; a
 * null from getAuthServiceSuspend makes checkNotNullFromProvides throw NullPointerException.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.AuthServiceSuspend;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_AuthServiceSuspendFactory implements Provider {
  public static AuthServiceSuspend authServiceSuspend(NetworkModule module,
      ApiServiceGenerator apiServiceGenerator) {
    return Preconditions.checkNotNullFromProvides(module.getAuthServiceSuspend(apiServiceGenerator));
  }
}
