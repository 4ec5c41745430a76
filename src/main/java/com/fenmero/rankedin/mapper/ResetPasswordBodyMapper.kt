/*
 * Wraps a plain email string in the network request body for a password reset.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.user.resetpassword.NetworkResetPasswordBody

class ResetPasswordBodyMapper {

    fun toNetworkResetPasswordBody(email: String): NetworkResetPasswordBody =
        NetworkResetPasswordBody(
            email = email
        )
}
