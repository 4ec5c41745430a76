/*
 * Email login body for Gson, with a nullable deviceId serialized as device_id.
 */
package com.fenmero.rankedin.model.user.login

import com.google.gson.annotations.SerializedName

data class NetworkEmailLoginBody(val email: String, val password: String, @SerializedName("device_id") val deviceId: String?)
