/*
 * Keeps the app's persisted settings in one SharedPreferences instance, each property delegating
 * its reads and writes to a fixed key through the preference extension helpers. Simple values are
 * exposed directly. The Facebook stream target and the YouTube visibility are stored as raw
 * strings and converted only where they cross into their model types. Three timestamp logs are
 * kept as string sets: the record methods append the current time, and the get methods turn the
 * stored strings back into Date objects.
 */
package com.fenmero.rankedin.app

import android.content.SharedPreferences
import com.fenmero.rankedin.extensions.booleanPreference
import com.fenmero.rankedin.extensions.intPreference
import com.fenmero.rankedin.extensions.stringPreference
import com.fenmero.rankedin.extensions.stringSetPreference
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility
import java.util.Date

class Configuration(sharedPreferences: SharedPreferences) {

    var googleUserName by sharedPreferences.stringPreference(default = "", key = "googleUserName")

    var facebookUserId by sharedPreferences.stringPreference(default = "", key = "facebookUserId")

    var isUserIdRegisteredForNotifications by sharedPreferences.booleanPreference(
        default = false,
        key = "isUserIdRegisteredForNotifications"
    )

    var notificationHubRegistrationId by sharedPreferences.stringPreference(
        default = "",
        key = "notificationHubRegistrationId"
    )

    var firebaseToken by sharedPreferences.stringPreference(default = "", key = "firebaseToken")

    /**
     * -1 is the value read back when no stream id has been stored yet.
     */
    var latestRankedinStreamId by sharedPreferences.intPreference(default = -1, key = "latestRankedinStreamId")

    var latestFacebookLiveVideoId by sharedPreferences.stringPreference(default = "", key = "latestFacebookLiveVideoId")

    /**
     * The stored key is "wasTutorialShow", not the property name; values already saved live under
     * that key, so changing it would reset the flag for existing installs.
     */
    var wasEventModeTutorialShown by sharedPreferences.booleanPreference(default = false, key = "wasTutorialShow")

    var wasManualModeTutorialShown by sharedPreferences.booleanPreference(
        default = false,
        key = "wasManualModeTutorialShown"
    )

    var lastFacebookPageSelectedId by sharedPreferences.stringPreference(default = "", key = "lastFacebookPageSelectedId")

    var lastFacebookPageSelectedName by sharedPreferences.stringPreference(
        default = "",
        key = "lastFacebookPageSelectedName"
    )

    var lastFacebookGroupSelectedId by sharedPreferences.stringPreference(
        default = "",
        key = "lastFacebookGroupSelectedId"
    )

    var lastFacebookGroupSelectedName by sharedPreferences.stringPreference(
        default = "",
        key = "lastFacebookGroupSelectedName"
    )

    /**
     * Kept private so callers go through lastFacebookStreamTarget, which converts to and from
     * FacebookStreamTarget.
     */
    private var lastFacebookRawStreamTarget by sharedPreferences.stringPreference(
        default = "",
        key = "lastFacebookRawStreamTarget"
    )

    var lastYouTubeRawStreamVisibility by sharedPreferences.stringPreference(
        default = "",
        key = "lastYouTubeRawStreamVisibility"
    )
        /**
         * Only setLastYouTubeStreamVisibility writes this value, and it always stores a
         * visibility's tag.
         */
        private set

    // The date sets hold epoch milliseconds as strings.
    private var rawStreamStartedDates by sharedPreferences.stringSetPreference(
        default = emptySet(),
        key = "rawStreamStartedDates"
    )

    private var rawFeedbackAskedDates by sharedPreferences.stringSetPreference(
        default = emptySet(),
        key = "rawFeedbackAskedDates"
    )

    private var rawFullscreenSmartwatchAdsShownDates by sharedPreferences.stringSetPreference(
        default = emptySet(),
        key = "rawFullscreenSmartwatchAdsShownDates"
    )

    /**
     * The getter turns a null raw value into an empty string before
     * FacebookStreamTarget.fromRawValue parses it; the setter stores the target's rawValue.
     */
    var lastFacebookStreamTarget: FacebookStreamTarget
        get() = FacebookStreamTarget.fromRawValue(lastFacebookRawStreamTarget.orEmpty())
        set(value) {
            lastFacebookRawStreamTarget = value.rawValue
        }

    fun setLastYouTubeStreamVisibility(visibility: YouTubeStreamVisibility) {
        lastYouTubeRawStreamVisibility = visibility.tag
    }

    /**
     * Reads the whole set, adds one timestamp string and writes the new set back as a single
     * value.
     */
    fun recordStreamStarted() {
        rawStreamStartedDates = rawStreamStartedDates?.addCurrentTimestamp() ?: emptySet()
    }

    fun recordFeedbackAsked() {
        rawFeedbackAskedDates = rawFeedbackAskedDates?.addCurrentTimestamp() ?: emptySet()
    }

    fun recordFullscreenSmartwatchAdShown() {
        rawFullscreenSmartwatchAdsShownDates =
            rawFullscreenSmartwatchAdsShownDates?.addCurrentTimestamp() ?: emptySet()
    }

    /**
     * Returns an empty list when nothing is stored; otherwise it holds one Date per stored string,
     * in the set's iteration order rather than sorted by time.
     */
    fun getStreamStartedDates() = rawStreamStartedDates?.parseDates().orEmpty()

    fun getFeedbackAskedDates() = rawFeedbackAskedDates?.parseDates().orEmpty()

    fun getFullscreenSmartwatchAdsShownDates() = rawFullscreenSmartwatchAdsShownDates?.parseDates().orEmpty()

    /**
     * Each entry must be a decimal Long: "1500" becomes Date(1500), 1.5 seconds after the epoch,
     * while a non-numeric entry makes toLong throw NumberFormatException.
     */
    private fun Set<String>.parseDates() = map { Date(it.toLong()) }

    /**
     * Because the log is a set, two records made in the same millisecond produce the same string
     * and are kept only once.
     */
    private fun Set<String>.addCurrentTimestamp() = plus(Date().time.toString())
}
