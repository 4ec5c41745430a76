/*
 * Push notification kinds keyed by code; Gson maps the JSON values "1" and "2" through
 * SerializedName.
 */
package com.fenmero.rankedin.model.firebase

import com.google.gson.annotations.SerializedName

enum class PushNotificationType(val rawCode: Int) {
    @SerializedName(value = "1")
    MatchBlocked(1),

    @SerializedName(value = "2")
    NewMatchOnCurrentCourt(2),

    Unknown(-1);

    companion object {
        /**
         * Any code other than 1 or 2 yields Unknown.
         */
        fun fromRawCode(rawCode: Int): PushNotificationType =
            values().firstOrNull { it.rawCode == rawCode } ?: Unknown
    }
}
