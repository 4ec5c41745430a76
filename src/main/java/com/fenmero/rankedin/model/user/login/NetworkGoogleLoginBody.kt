package com.fenmero.rankedin.model.user.login

import com.google.gson.annotations.SerializedName

/**
 * Google login body: the sign-in code and the optional device id, under the JSON key device_id.
 */
data class NetworkGoogleLoginBody(
    val code: String,
    @SerializedName("device_id") val deviceId: String?
)
