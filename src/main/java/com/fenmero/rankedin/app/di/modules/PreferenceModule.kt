/*
 * Provides two SharedPreferences under separate qualifiers: a plain private file and an encrypted
 * file, both named from the package name so they never collide. Neither binding is scoped, so
 * Dagger calls the provider on every injection.
 */
package com.fenmero.rankedin.app.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
object PreferenceModule {

    @Provides
    @AppPrefs
    fun getAppPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_app_prefs", Context.MODE_PRIVATE)

    @Provides
    @SecretPrefs
    fun getSecretPreferences(context: Context): SharedPreferences {
        // The master key is rebuilt on each injection.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names use deterministic AES256_SIV, so the same name always encrypts the same way
        // and lookups by name work. Values use randomized AES256_GCM.
        return EncryptedSharedPreferences.create(
            context,
            "${context.packageName}_secret_app_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
