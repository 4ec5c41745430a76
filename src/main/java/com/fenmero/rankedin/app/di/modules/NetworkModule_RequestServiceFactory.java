/*
 * Produces the RequestService binding: the module's getRequestService turns the supplied
 * ApiServiceGenerator into the service.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.RequestService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_RequestServiceFactory implements Provider<RequestService> {
  public static RequestService requestService(NetworkModule instance,
      ApiServiceGenerator apiServiceGenerator) {
    // Returns the module's result as is, or throws NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.getRequestService(apiServiceGenerator));
  }
}
