/*
 * Supplies a Retrofit instance for injection by passing the OkHttp client, Gson and
 * EnumConverterFactory through to the module's provideSimpleRetrofit method unchanged.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideSuspendRetrofitFactory implements Provider<Retrofit> {
  public static Retrofit provideSuspendRetrofit(NetworkModule instance, OkHttpClient okHttp,
      Gson gson, EnumConverterFactory enumConverterFactory) {
    // Dagger's null check here turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleRetrofit(okHttp, gson, enumConverterFactory));
  }
}
