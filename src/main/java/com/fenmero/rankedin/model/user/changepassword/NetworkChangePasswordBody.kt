/*
 * JSON body for a password change that renames the current, new and confirmation fields to
 * snake_case keys through Gson.
 */
package com.fenmero.rankedin.model.user.changepassword

import com.google.gson.annotations.SerializedName

data class NetworkChangePasswordBody(
    @SerializedName("current_password")
    val currentPassword: String,

    @SerializedName("new_password")
    val newPassword: String,

    @SerializedName("new_password_confirmation")
    val newPasswordConfirmation: String
)
