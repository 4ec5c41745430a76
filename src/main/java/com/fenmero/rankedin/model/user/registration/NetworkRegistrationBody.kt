/*
 * Gson registration request body. SerializedName gives the snake_case keys password_confirmation
 * and device_id, while email and password keep their property names as JSON keys.
 */
package com.fenmero.rankedin.model.user.registration

import com.google.gson.annotations.SerializedName

data class NetworkRegistrationBody(val email: String,
                                   val password: String,
                                   @SerializedName("password_confirmation") val passwordConfirmation: String,
                                   @SerializedName("device_id") val deviceId: String?)
