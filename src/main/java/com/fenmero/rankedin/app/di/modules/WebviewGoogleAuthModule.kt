/*
 * Binds CredentialPersister to the shared-preferences implementation and provides the
 * CredentialStore that uses it.
 */
package com.fenmero.rankedin.app.di.modules

import android.content.Context
import com.pierfrancescosoffritti.webbasedoauth.CredentialPersister
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import com.pierfrancescosoffritti.webbasedoauth.SharedPreferencesCredentialPersister
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class WebviewGoogleAuthModule {
    /**
     * Lets consumers inject the interface; Dagger obtains the instance from
     * createCredentialPersister below.
     */
    @Binds
    abstract fun bindCredentialPersister(persister: SharedPreferencesCredentialPersister): CredentialPersister

    @Module
    companion object {
        @Provides
        @Reusable
        fun createCredentialStore(persister: CredentialPersister) = CredentialStore(persister)

        @Provides
        fun createCredentialPersister(context: Context) =
            SharedPreferencesCredentialPersister(context)
    }
}
