/*
 * Builds an OkHttpClient from five interceptors, covering bearer token, required headers, language
 * header, unauthorized handling and logging, by forwarding them to module.provideOkHttpClient. The
 * Retrofit factory in this package takes an OkHttpClient as input.
 */
package com.fenmero.rankedin.app.di.modules;

import com.fenmero.rankedin.network.interceptor.BearerTokenInterceptor;
import com.fenmero.rankedin.network.interceptor.LanguageHeaderInterceptor;
import com.fenmero.rankedin.network.interceptor.RequiredHeaderInterceptor;
import com.fenmero.rankedin.network.interceptor.UnauthorizedInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule_ProvideNewOkHttpClientFactory implements Provider {
  public static OkHttpClient provideNewOkHttpClient(NetworkModule module,
      BearerTokenInterceptor bearerTokenInterceptor,
      RequiredHeaderInterceptor requiredHeaderInterceptor,
      LanguageHeaderInterceptor languageHeaderInterceptor,
      UnauthorizedInterceptor unauthorizedInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // The interceptors are forwarded in the order they arrive, so any change to the module
    // method's parameter list must be mirrored here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(bearerTokenInterceptor,
        requiredHeaderInterceptor, languageHeaderInterceptor, unauthorizedInterceptor,
        httpLoggingInterceptor));
  }
}
