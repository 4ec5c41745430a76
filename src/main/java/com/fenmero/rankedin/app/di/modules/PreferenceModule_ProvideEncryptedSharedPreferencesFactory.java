/*
 * Supplies a SharedPreferences from getSecretPreferences on the PreferenceModule singleton, given
 * a Context; its type matches the default-preferences factory, which uses getAppPreferences
 * instead.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferenceModule_ProvideEncryptedSharedPreferencesFactory implements Provider<SharedPreferences> {
  public static SharedPreferences provideEncryptedSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.getSecretPreferences(context));
  }
}
