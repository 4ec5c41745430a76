/*
 * Holds the access token as a nullable string in the given SharedPreferences; it is read and
 * written on each access, and clearing it stores null.
 */
package com.fenmero.rankedin.preferences

import android.content.SharedPreferences
import com.fenmero.rankedin.preferences.base.createStringPref

class SecureTokensStorage(private val prefs: SharedPreferences) {
    var accessToken by prefs.createStringPref(ACCESS_TOKEN_KEY)

    fun clearAccessToken() {
        accessToken = null
    }

    companion object {
        private const val ACCESS_TOKEN_KEY: String = "SecureTokenStorage_ACCESS_TOKEN_KEY"
    }
}
