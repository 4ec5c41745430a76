/*
 * Provides TwitchApiService for injection; unlike the generator-based services it is built by the
 * module's provideTwitchApiService from Gson and the TwitchTokenStorage.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.common.network.service.TwitchApiService;
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_TwitchApiServiceFactory implements Provider<TwitchApiService> {
  public static TwitchApiService twitchApiService(NetworkModule instance, Gson gson,
      TwitchTokenStorage twitchTokenStorage) {
    // Both arguments pass through unchanged, and a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitchApiService(gson, twitchTokenStorage));
  }
}
