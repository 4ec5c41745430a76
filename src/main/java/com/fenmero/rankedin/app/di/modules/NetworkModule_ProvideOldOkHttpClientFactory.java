/*
 * Builds a second OkHttpClient through module.provideUniqueIdOkHttpClient from a
 * SimpleUniqueIdProvider and the logging interceptor. It receives none of the bearer, header or
 * unauthorized interceptors that the other client factory takes.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule_ProvideOldOkHttpClientFactory implements Provider {
  public static OkHttpClient provideOldOkHttpClient(NetworkModule module,
      SimpleUniqueIdProvider simpleUniqueIdProvider,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideUniqueIdOkHttpClient(simpleUniqueIdProvider, httpLoggingInterceptor));
  }
}
