/*
 * Supplies the app-wide default SharedPreferences through the companion, so no module instance is
 * needed.
 */
package com.fenmero.rankedin.app.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class AppModule {

    companion object {

        fun provideSharedPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
