/*
 * Provides TwitchIngestApiService for injection; the module's provideTwitchIngestApiService builds
 * it from Gson alone, with no token storage.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.common.network.service.TwitchIngestApiService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_TwitchIngestApiServiceFactory implements Provider<TwitchIngestApiService> {
  public static TwitchIngestApiService twitchIngestApiService(NetworkModule instance, Gson gson) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitchIngestApiService(gson));
  }
}
