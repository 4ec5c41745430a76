/*
 * Sends login and new-stream events to Facebook App Events through the given AppEventsLogger. Each
 * event's app values become string parameters in a Bundle.
 */
package com.fenmero.rankedin.common.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.stream.creation.StreamingMode

class FacebookAnalyticsManager(
    private val logger: AppEventsLogger
) {
    fun logLogin(loginProvider: LoginProvider) {
        val loginProviderRaw = when (loginProvider) {
            LoginProvider.Google -> "google"
            LoginProvider.Facebook -> "facebook"
            LoginProvider.Password -> "password"
            else -> ""
        }
        val params = Bundle().apply {
            putString("login_type", loginProviderRaw)
        }
        logger.logEvent("login", params)
    }

    fun logNewStream(
        streamingPlatform: StreamingPlatform,
        streamingMode: StreamingMode,
        sportType: SportType?
    ) {
        val params = Bundle().apply {
            putString("streaming_platform", streamingPlatform.rawValue)
            putString("streaming_mode", streamingMode.value)
            // When there is no sport type, the sport_type key is left out of the event instead of
            // being sent empty.
            if (sportType != null) {
                putString("sport_type", sportType.analyticsRawValue)
            }
        }
        logger.logEvent("new_stream", params)
    }
}
