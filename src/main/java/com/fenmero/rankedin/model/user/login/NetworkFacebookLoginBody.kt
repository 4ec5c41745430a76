/*
 * Gson body carrying an access token under access_token and a nullable deviceId under device_id.
 */
package com.fenmero.rankedin.model.user.login

import com.google.gson.annotations.SerializedName

data class NetworkFacebookLoginBody(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("device_id") val deviceId: String?)
