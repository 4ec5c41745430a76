/*
 * Creates the SharedPreferencesCredentialPersister for injection through createCredentialPersister
 * on the WebviewGoogleAuthModule companion, given an Android Context.
 */
package com.fenmero.rankedin.app.di.modules;

import android.content.Context;

import com.pierfrancescosoffritti.webbasedoauth.SharedPreferencesCredentialPersister;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class WebviewGoogleAuthModule_Companion_ProvidePersisterFactory implements Provider<SharedPreferencesCredentialPersister> {
  public static SharedPreferencesCredentialPersister providePersister(Context context) {
    // The concrete persister type is returned, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebviewGoogleAuthModule.Companion.createCredentialPersister(context));
  }
}
