/*
 * Implements AnalyticsManager on top of FirebaseAnalytics. Most methods write a debug line under
 * the SC_ANALYTICS tag and send one fixed event with no parameters, while a few build a Bundle
 * from their arguments. What each method sends is given by its string literals, so search by event
 * name when tracing an event from a dashboard back to code. logOpen, logRefresh, logHome and
 * logError only log locally and send nothing. logQuery sets the Firebase user id instead of
 * sending an event.
 */
package com.fenmero.rankedin.common.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.exhaustive
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import timber.log.Timber

/**
 * Every event in this class goes through the single FirebaseAnalytics instance passed in here.
 */
class DefaultAnalyticsManager(
    private val analytics: FirebaseAnalytics
): AnalyticsManager {

    override fun logStart() {
        Timber.tag("SC_ANALYTICS").d("Logging upload break graphic")
        // Passing null instead of a Bundle sends the event with no custom parameters.
        analytics.logEvent("upload_break_graphic", null)
    }

    override fun logStop() {
        Timber.tag("SC_ANALYTICS").d("Logging event clicked")
        analytics.logEvent("eventmode_event_clicked", null)
    }

    override fun logOpen() {
        // Only a debug log is written here; no Firebase event is sent.
        Timber.tag("SC_ANALYTICS").d("Logging wearable next set and period")
    }

    override fun logPause() {
        Timber.tag("SC_ANALYTICS").d("Logging hide logo")
        analytics.logEvent("hide_logo", null)
    }

    override fun logCancel() {
        Timber.tag("SC_ANALYTICS").d("Logging upload logo")
        analytics.logEvent("upload_logo", null)
    }

    override fun logResume() {
        Timber.tag("SC_ANALYTICS").d("Logging remote control started")
        analytics.logEvent("remote_control_started", null)
    }

    override fun logLogin() {
        Timber.tag("SC_ANALYTICS").d("Logging text overlay shown")
        analytics.logEvent("text_overlay_shown", null)
    }

    override fun logSearch() {
        Timber.tag("SC_ANALYTICS").d("Logging show break graphic")
        analytics.logEvent("show_break_graphic", null)
    }

    override fun logLogout() {
        Timber.tag("SC_ANALYTICS").d("Logging set players color")
        analytics.logEvent("set_players_color", null)
    }

    override fun logQuery(id: String) {
        Timber.tag("SC_ANALYTICS").d("Logging current user id: $id")
        // setUserId attaches the id to later events from this app instance rather than recording
        // an event of its own.
        analytics.setUserId(id)
    }

    override fun logShare() {
        Timber.tag("SC_ANALYTICS").d("Logging timer adjust")
        analytics.logEvent("timer_adjust", null)
    }

    override fun logSignUp() {
        Timber.tag("SC_ANALYTICS").d("Logging mute pressed")
        analytics.logEvent("mute", null)
    }

    override fun logRefresh() {
        Timber.tag("SC_ANALYTICS").d("Logging wearable undo score")
    }

    override fun logHome() {
        Timber.tag("SC_ANALYTICS").d("Logging wearable player one scored")
    }

    override fun logProfile() {
        Timber.tag("SC_ANALYTICS").d("Logging logo hidden")
        analytics.logEvent("sport_cam_logo_hidden", null)
    }

    override fun logSettings() {
        Timber.tag("SC_ANALYTICS").d("Logging enter team or player name")
        analytics.logEvent("enter_player_name", null)
    }

    override fun logRegistration() {
        Timber.tag("SC_ANALYTICS").d("Logging zoom changed")
        analytics.logEvent("zoom_changed", null)
    }

    override fun logBack() {
        Timber.tag("SC_ANALYTICS").d("Logging store video on device")
        analytics.logEvent("store_video_on_device", null)
    }

    override fun logPurchase() {
        Timber.tag("SC_ANALYTICS").d("Logging Stream New Match button clicked")
        analytics.logEvent("manualmode_stream_new_match_clicked", null)
    }

    override fun logRestore() {
        Timber.tag("SC_ANALYTICS").d("Logging remote control share pressed")
        analytics.logEvent("remote_control_share_pressed", null)
    }

    override fun logSportSelected(sportType: SportType) {
        Timber.tag("SC_ANALYTICS").d("Logging sport selected: ${sportType.analyticsRawValue}")

        // The sport's analyticsRawValue becomes the sport_type parameter, the same key that
        // logStreamSetup uses.
        val bundle = Bundle().apply {
            putString("sport_type", sportType.analyticsRawValue)
        }

        analytics.logEvent("sport_selected", bundle)
    }

    override fun logPlatformSelected(streamingPlatform: StreamingPlatform) {
        Timber.tag("SC_ANALYTICS").d("Logging platform selected: ${streamingPlatform.rawValue}")

        val bundle = Bundle().apply {
            // The parameter key here is platform, while logStreamSetup sends the same rawValue
            // under streaming_platform.
            putString("platform", streamingPlatform.rawValue)
        }

        analytics.logEvent("streaming_platform_selected", bundle)
    }

    override fun logPremiumStatus(status: User.PremiumStatus) {
        // Maps the premium status to a short label. None is matched by equality and the other two
        // by type, so any Trial value becomes trial whatever it holds.
        val stringStatus = when(status) {
            User.PremiumStatus.None -> "free"
            is User.PremiumStatus.Premium -> "pro"
            is User.PremiumStatus.Trial -> "trial"
        }

        Timber.tag("SC_ANALYTICS").d("Logging pro status, status: $stringStatus")

        // ParametersBuilder collects the parameter into the Bundle that logEvent receives.
        val parametersBuilder = ParametersBuilder().apply {
            param("subscription_type", stringStatus)
        }

        analytics.logEvent("stream_started_vs_subscription", parametersBuilder.bundle)
    }

    override fun logCount(count: Int) {
        Timber.tag("SC_ANALYTICS").d("Logging finished stream time: $count")

        val bundle = Bundle().apply {
            // Example: count 45 sends stream_time_in_minutes = 45, and the value is passed on
            // without conversion here.
            putInt("stream_time_in_minutes", count)
        }

        analytics.logEvent("finished_stream_time", bundle)
    }

    override fun logStreamSetup(
        streamingPlatform: StreamingPlatform,
        streamingMode: StreamingMode,
        sportType: SportType?
    ) {
        Timber.tag("SC_ANALYTICS").d("Logging stream recording started: streaming platform: $streamingPlatform, streaming mode: $streamingMode, sport type if present: $sportType")

        val bundle = Bundle().apply {
            putString("streaming_platform", streamingPlatform.rawValue)
            putString("streaming_mode", streamingMode.value)
            // sport_type is added only when sportType is non-null, so some new_stream events lack
            // that parameter.
            sportType?.let {
                putString("sport_type", sportType.analyticsRawValue)
            }
        }

        // Each call sends two events: new_stream with the setup parameters, then a
        // recording-started event for the mode.
        analytics.logEvent("new_stream", bundle)

        // Reading .exhaustive on the result makes the when an expression, so the compiler requires
        // a branch for every StreamingMode value, and a new mode must be mapped before this
        // compiles.
        when (streamingMode) {
            StreamingMode.Manual -> analytics.logEvent("manualmode_recording_started", null)
            StreamingMode.Event -> analytics.logEvent("eventmode_recording_started", null)
        }.exhaustive
    }

    override fun logStreamStart() {
        Timber.tag("SC_ANALYTICS").d("Logging logo preview pressed")
        analytics.logEvent("logo_preview_pressed", null)
    }

    override fun logStreamEnd() {
        Timber.tag("SC_ANALYTICS").d("Logging edit score board")
        analytics.logEvent("edit_scoreboard", null)
    }

    override fun logError() {
        // Like logOpen, this sends nothing to Firebase.
        Timber.tag("SC_ANALYTICS").d("Logging wearable next period")
    }

    override fun logToggle(dark: Boolean) {
        // true selects dark and false selects light. This method sends its event without a debug
        // log.
        val theme = if (dark) "dark" else "light"

        val bundle = Bundle().apply {
            putString("theme", theme)
        }

        analytics.logEvent("scoreboard_color_created", bundle)

    }

    override fun logDismiss() {
        Timber.tag("SC_ANALYTICS").d("Logging match/court clicked")
        analytics.logEvent("eventmode_match_or_court_clicked", null)
    }

    override fun logModeChosen(streamingMode: StreamingMode) {
        Timber.tag("SC_ANALYTICS").d("Logging stream scheduled, streaming mode: $streamingMode")

        // Same exhaustive mapping as logStreamSetup, here picking the scheduled event for the
        // mode.
        when (streamingMode) {
            StreamingMode.Manual -> analytics.logEvent("manualmode_stream_scheduled", null)
            StreamingMode.Event -> analytics.logEvent("eventmode_stream_scheduled", null)
        }.exhaustive
    }

    override fun logStreamingMode(streamingMode: StreamingMode) {
        Timber.tag("SC_ANALYTICS").d("Logging streaming platform chosen, streaming mode: $streamingMode")

        when (streamingMode) {
            StreamingMode.Event -> analytics.logEvent("eventmode_streaming_platform_chosen", null)
            StreamingMode.Manual -> analytics.logEvent("manualmode_streaming_platform_chosen", null)
        }.exhaustive
    }

    override fun logCustomRules() {
        Timber.tag("SC_ANALYTICS").d("Logging custom rules")
        analytics.logEvent("manualmode_custom_rules", null)
    }

    override fun logCustomColors() {
        Timber.tag("SC_ANALYTICS").d("Logging custom colors")
        analytics.logEvent("manualmode_custom_colors", null)
    }

    override fun logLogotypes() {
        Timber.tag("SC_ANALYTICS").d("Logging logotypes")
        analytics.logEvent("manualmode_logotypes", null)
    }

    override fun logCommercials() {
        Timber.tag("SC_ANALYTICS").d("Logging commercials")
        analytics.logEvent("manualmode_commercials", null)
    }

    override fun logScoreboardTheme(theme: String) {
        Timber.tag("SC_ANALYTICS").d("Logging scoreboard theme: $theme")
        // The theme string goes into the event unchanged as the theme parameter.
        analytics.logEvent("manualmode_scoreboard_theme", Bundle().apply { putString("theme", theme) })
    }
}
