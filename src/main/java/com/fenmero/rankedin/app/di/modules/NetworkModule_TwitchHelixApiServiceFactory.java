/*
 * Provides TwitchHelixApiService for injection, built by the module's provideTwitchHelixApiService
 * from the given Gson and TwitchTokenStorage rather than from ApiServiceGenerator.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.common.network.service.TwitchHelixApiService;
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_TwitchHelixApiServiceFactory implements Provider<TwitchHelixApiService> {
  public static TwitchHelixApiService twitchHelixApiService(NetworkModule instance, Gson gson,
      TwitchTokenStorage twitchTokenStorage) {
    // Dagger's check rejects a null service with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitchHelixApiService(gson, twitchTokenStorage));
  }
}
