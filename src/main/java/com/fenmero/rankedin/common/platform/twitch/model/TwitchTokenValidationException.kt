/*
 * Gson-mapped error carrying a status code and text. Its message joins the two, so status 401 with
 * text "invalid" gives "code 401: invalid".
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchTokenValidationException(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val twitchMessage: String
) : Exception() {
    override val message: String = "code $status: $twitchMessage"
}
