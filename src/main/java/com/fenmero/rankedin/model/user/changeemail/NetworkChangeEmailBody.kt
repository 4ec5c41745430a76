package com.fenmero.rankedin.model.user.changeemail

/**
 * Request body of an email change: the new address.
 */
data class NetworkChangeEmailBody(val email: String)
