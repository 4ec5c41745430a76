/*
 * Gson wrapper that maps the JSON "ingests" array onto a list of TwitchHost.
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchHostsResponse(
    @SerializedName("ingests") val hosts: List<TwitchHost>
)
