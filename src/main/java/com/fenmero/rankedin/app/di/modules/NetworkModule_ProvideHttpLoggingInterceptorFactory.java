/*
 * Produces an OkHttp HttpLoggingInterceptor from a DebugNetworkLogger through the module; both
 * OkHttpClient factories in this package take an HttpLoggingInterceptor as input.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.network.interceptor.DebugNetworkLogger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Provider {
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule module,
      DebugNetworkLogger debugNetworkLogger) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor(debugNetworkLogger));
  }
}
