/*
 * Although named provideEventService, this calls module.getEventService with the
 * ApiServiceGenerator and rejects a null EventService with NullPointerException.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.service.EventService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_ProvideEventServiceFactory implements Provider {
  public static EventService provideEventService(NetworkModule module,
      ApiServiceGenerator apiServiceGenerator) {
    return Preconditions.checkNotNullFromProvides(module.getEventService(apiServiceGenerator));
  }
}
