/*
 * Supplies a Retrofit instance for dependency injection by handing the given OkHttp client, Gson
 * and EnumConverterFactory to the module's provideVideoRetrofit method.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideOldRetrofitFactory implements Provider<Retrofit> {
  public static Retrofit provideOldRetrofit(NetworkModule instance, OkHttpClient okHttp,
      Gson gson, EnumConverterFactory enumConverterFactory) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRetrofit(okHttp, gson, enumConverterFactory));
  }
}
