/*
 * Produces the StreamExamplesService binding by delegating to the module's
 * getStreamExamplesService with the supplied ApiServiceGenerator.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.StreamExamplesService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_StreamExamplesServiceFactory implements Provider<StreamExamplesService> {
  public static StreamExamplesService streamExamplesService(NetworkModule instance,
      ApiServiceGenerator apiServiceGenerator) {
    // Nothing is cached here; each call asks the module again, and a null answer raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getStreamExamplesService(apiServiceGenerator));
  }
}
