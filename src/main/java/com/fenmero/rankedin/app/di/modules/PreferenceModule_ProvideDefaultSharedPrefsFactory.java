/*
 * Supplies the default SharedPreferences by calling getAppPreferences on the PreferenceModule
 * singleton with the given Context; no module instance is passed in.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferenceModule_ProvideDefaultSharedPrefsFactory implements Provider<SharedPreferences> {
  public static SharedPreferences provideDefaultSharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.getAppPreferences(context));
  }
}
