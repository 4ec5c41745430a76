/*
 * Creates a short identifier once and keeps it in shared preferences next to a registered flag;
 * getOrCreateId generates it on first call and returns the stored value afterwards.
 */
package com.fenmero.rankedin.common.uniqueid

import android.content.SharedPreferences
import com.fenmero.rankedin.extensions.booleanPreference
import com.fenmero.rankedin.extensions.stringPreference
import java.util.Locale
import java.util.UUID

class SimpleUniqueIdProvider(sharedPreferences: SharedPreferences) {

    companion object {
        private const val SAVED_ID_STORE = "generatedId"
        private const val USER_REGISTERED_STORE = "isRegistered"
        private const val CLIENT_ID = "A_"
        private const val CLIENT_ID_LENGTH = 10
    }

    private var savedId by sharedPreferences.stringPreference("", SAVED_ID_STORE)

    var isUserRegistered by sharedPreferences.booleanPreference(false, USER_REGISTERED_STORE)

    fun getOrCreateId(): String {
        if (savedId.isNullOrEmpty()) {
            // Prefix plus UUID, cut to 10 characters, so two prefix characters and the first eight
            // hex digits, e.g. A_3F2B9C1D.
            savedId = (CLIENT_ID + UUID.randomUUID().toString())
                .take(CLIENT_ID_LENGTH).uppercase(Locale.ROOT)
        }
        return savedId ?: ""
    }
}
