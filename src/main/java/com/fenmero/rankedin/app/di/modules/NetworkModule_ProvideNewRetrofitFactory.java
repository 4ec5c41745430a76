/*
 * Builds Retrofit through module.provideRetrofit from an OkHttpClient, a Gson and an
 * EnumConverterFactory. Because this package has two OkHttpClient factories, the caller decides
 * which client arrives here.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideNewRetrofitFactory implements Provider {
  public static Retrofit provideNewRetrofit(NetworkModule module, OkHttpClient okHttpClient,
      Gson gson, EnumConverterFactory enumConverterFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, gson, enumConverterFactory));
  }
}
