/*
 * Wraps a plain email string in the network request body for changing the email.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.user.changeemail.NetworkChangeEmailBody

class ChangeEmailBodyMapper {

    fun toNetworkChangeEmailBody(email: String): NetworkChangeEmailBody =
        NetworkChangeEmailBody(
            email = email
        )
}
