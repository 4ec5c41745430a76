/*
 * Immutable email, password and confirmation triple, without any device identifier.
 */
package com.fenmero.rankedin.model.user.registration

data class RegistrationModel(
        val email: String,
        val password: String,
        val passwordConfirmation: String)
