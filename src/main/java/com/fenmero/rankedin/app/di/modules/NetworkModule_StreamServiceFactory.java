/*
 * Produces the StreamService binding from the module's getStreamService, which receives the
 * ApiServiceGenerator it needs.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.StreamService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_StreamServiceFactory implements Provider<StreamService> {
  public static StreamService streamService(NetworkModule instance,
      ApiServiceGenerator apiServiceGenerator) {
    // A null return from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getStreamService(apiServiceGenerator));
  }
}
