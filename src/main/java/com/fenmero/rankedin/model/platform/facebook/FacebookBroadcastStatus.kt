package com.fenmero.rankedin.model.platform.facebook

import com.fenmero.rankedin.model.AppBroadcastStatus

/**
 * The status values of a Graph API live video.
 */
enum class FacebookBroadcastStatus(val value: String) {
    Unpublished("UNPUBLISHED"),
    Live("LIVE"),
    LiveStopped("LIVE_STOPPED"),
    Processing("PROCESSING"),
    Vod("VOD"),
    Unknown("");

    companion object {
        /**
         * A null or unknown value gives Unknown.
         */
        fun fromValue(value: String?): FacebookBroadcastStatus =
            values().find { it.value == value } ?: Unknown
    }
}

/**
 * A created but unpublished video is ready to go live; once stopped it is complete.
 */
fun toAppBroadcastStatus(status: FacebookBroadcastStatus): AppBroadcastStatus = when (status) {
    FacebookBroadcastStatus.Unpublished -> AppBroadcastStatus.Ready
    FacebookBroadcastStatus.Live -> AppBroadcastStatus.Live
    FacebookBroadcastStatus.LiveStopped,
    FacebookBroadcastStatus.Processing,
    FacebookBroadcastStatus.Vod -> AppBroadcastStatus.Complete
    FacebookBroadcastStatus.Unknown -> AppBroadcastStatus.Unknown
}
