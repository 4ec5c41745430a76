/*
 * Gson model of a token validation reply: the user's login and ID, the client ID, the list of
 * scopes, and expires_in as an Int.
 */
package com.fenmero.rankedin.common.platform.twitch.model

import com.google.gson.annotations.SerializedName

data class TwitchUserValidationResponse(
    @SerializedName("login") val login: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("scopes") val scopes: List<String>
)
