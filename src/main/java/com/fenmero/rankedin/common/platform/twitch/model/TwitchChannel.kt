/*
 * Gson model of a Twitch channel holding only its title, which defaults to null.
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchChannel(
    @SerializedName("title") val title: String? = null
)
