/*
 * Obtains SharedPreferences for the given Context from
 * AppModule.Companion.provideSharedPreferences, and throws NullPointerException if that call
 * returns null instead of passing null on.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_Companion_SharedPreferencesFactory implements Provider {
  public static SharedPreferences sharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreferences(context));
  }
}
