/*
 * Produces the UserService binding by having the module's getUserService build it from the
 * supplied ApiServiceGenerator.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.UserService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_UserServiceFactory implements Provider<UserService> {
  public static UserService userService(NetworkModule instance,
      ApiServiceGenerator apiServiceGenerator) {
    // Null results throw NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.getUserService(apiServiceGenerator));
  }
}
