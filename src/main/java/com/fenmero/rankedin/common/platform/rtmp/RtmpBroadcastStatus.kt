/*
 * Maps raw broadcast status strings to enum constants: fromRawValue returns the constant whose
 * rawValue matches exactly, and when none matches it logs an error and falls back to Unknown.
 */
package com.fenmero.rankedin.common.platform.rtmp

import timber.log.Timber

enum class RtmpBroadcastStatus(val rawValue: String) {
    Ready("ready"), Testing("testing"), Live("live"), Complete("complete"), Unknown("");

    companion object {
        fun fromRawValue(rawValue: String?): RtmpBroadcastStatus {
            val status = values().find { it.rawValue == rawValue }
            if (status == null) {
                Timber.e("DID NOT FIND A YOUTUBE BROADCAST STATUS FOR RAW VALUE OF $rawValue")
                return Unknown
            }
            return status
        }
    }
}
