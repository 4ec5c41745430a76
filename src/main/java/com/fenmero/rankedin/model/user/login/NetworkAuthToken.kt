package com.fenmero.rankedin.model.user.login

import com.google.gson.annotations.SerializedName

/**
 * The tokens a login answers with; both start the session.
 */
data class NetworkAuthToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?
)
