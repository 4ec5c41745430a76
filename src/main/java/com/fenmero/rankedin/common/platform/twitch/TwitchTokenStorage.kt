/*
 * Keeps the Twitch access token, broadcaster ID and login in SharedPreferences through string-pref
 * delegates, so they persist and read like plain properties.
 */
package com.fenmero.rankedin.common.platform.twitch

import android.content.SharedPreferences
import com.fenmero.rankedin.preferences.base.createStringPref

class TwitchTokenStorage(private val prefs: SharedPreferences) {

    private val accessTokenPref = prefs.createStringPref("TWITCH_ACCESS_TOKEN_KEY")
    var accessToken by accessTokenPref

    private val broadcasterIdPref = prefs.createStringPref("TWITCH_BROADCASTER_ID")
    var broadcasterId by broadcasterIdPref

    private val loginPref = prefs.createStringPref("TWITCH_LOGIN")
    var login by loginPref

    /**
     * Resets the token and broadcaster ID; login is not cleared.
     */
    fun clear() {
        accessToken = null
        broadcasterId = null
    }
}
