/*
 * Holds an email and password pair as a plain immutable value.
 */
package com.fenmero.rankedin.model.user.login

data class EmailLoginModel(val email: String, val password: String)
