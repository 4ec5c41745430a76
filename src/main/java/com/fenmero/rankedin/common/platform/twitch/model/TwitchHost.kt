/*
 * Gson model of one ingest host: its name, URL template, priority, and whether it is the default.
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchHost(
    @SerializedName("name") val name: String,
    @SerializedName("url_template") val urlTemplate: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("default") val default: Boolean
)
