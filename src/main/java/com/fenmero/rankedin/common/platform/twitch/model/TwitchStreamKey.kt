/*
 * Gson model holding one stream key, read from the JSON field stream_key.
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchStreamKey(
    @SerializedName("stream_key") val streamKey: String
)
