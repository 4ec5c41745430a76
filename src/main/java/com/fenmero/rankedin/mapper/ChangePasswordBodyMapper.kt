/*
 * Copies the current password, the new password and its confirmation from the app model into the
 * network body for a password change.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.user.changepassword.ChangePasswordModel
import com.fenmero.rankedin.model.user.changepassword.NetworkChangePasswordBody

class ChangePasswordBodyMapper {

    fun toNetworkChangePasswordBody(model: ChangePasswordModel): NetworkChangePasswordBody =
        NetworkChangePasswordBody(
            currentPassword = model.current,
            newPassword = model.new,
            newPasswordConfirmation = model.newConfirmation
        )
}
