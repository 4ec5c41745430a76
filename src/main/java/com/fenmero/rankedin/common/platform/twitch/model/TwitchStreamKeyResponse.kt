/*
 * Gson wrapper for the JSON "data" array of TwitchStreamKey entries.
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchStreamKeyResponse(
    @SerializedName("data") val data: List<TwitchStreamKey>
)
