/*
 * Builds the CredentialStore for injection by handing the given CredentialPersister to
 * createCredentialStore on the WebviewGoogleAuthModule companion, so the persister must exist
 * before the store can be made.
 */
package com.fenmero.rankedin.app.di.modules;

import com.pierfrancescosoffritti.webbasedoauth.CredentialPersister;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class WebviewGoogleAuthModule_Companion_ProvideCredentialStoreFactory implements Provider<CredentialStore> {
  public static CredentialStore provideCredentialStore(CredentialPersister persister) {
    // Null from the companion method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebviewGoogleAuthModule.Companion.createCredentialStore(persister));
  }
}
