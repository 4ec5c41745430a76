package com.fenmero.rankedin.model.user.resetpassword

/**
 * Request body of a password reset: the address the reset link goes to.
 */
data class NetworkResetPasswordBody(val email: String)
