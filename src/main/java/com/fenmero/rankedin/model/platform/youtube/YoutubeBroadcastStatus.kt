/*
 * Maps raw broadcast status strings onto enum entries, with Unknown as the fallback when no
 * entry's rawValue matches.
 */
package com.fenmero.rankedin.model.platform.youtube

import timber.log.Timber

enum class YoutubeBroadcastStatus(val rawValue: String) {
    Ready(rawValue = "ready"),
    Testing(rawValue = "testing"),
    Live(rawValue = ("live")),
    Complete(rawValue = ("complete")),
    Unknown(rawValue = "");

    companion object {
        /**
         * Compares each entry's rawValue with the input in declaration order; null or any unlisted
         * string logs an error and returns Unknown.
         */
        fun fromRawValue(rawValue: String?): YoutubeBroadcastStatus {
            val status = values().firstOrNull { it.rawValue == rawValue }

            if (status == null) {
                Timber.e("DID NOT FIND A YOUTUBE BROADCAST STATUS FOR RAW VALUE OF $rawValue")
                return Unknown
            }

            return status
        }
    }
}
