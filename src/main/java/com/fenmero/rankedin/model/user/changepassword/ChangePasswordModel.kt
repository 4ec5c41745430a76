/*
 * Holds the three password fields entered when changing a password.
 */
package com.fenmero.rankedin.model.user.changepassword

data class ChangePasswordModel(
    val current: String,
    val new: String,
    val newConfirmation: String
)
