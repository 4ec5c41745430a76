/*
 * Creates the Gson instance through module.provideGson, handing it a BooleanGsonAdapter and a
 * ZonedDateTimeSerializer. The Retrofit factory in this package takes a Gson as one of its inputs.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.gson.Gson;
import com.fenmero.rankedin.app.ZonedDateTimeSerializer;
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_ProvideFullGsonFactory implements Provider {
  public static Gson provideFullGson(NetworkModule module,
      BooleanGsonAdapter booleanGsonAdapter, ZonedDateTimeSerializer zonedDateTimeSerializer) {
    return Preconditions.checkNotNullFromProvides(module.provideGson(booleanGsonAdapter, zonedDateTimeSerializer));
  }
}
