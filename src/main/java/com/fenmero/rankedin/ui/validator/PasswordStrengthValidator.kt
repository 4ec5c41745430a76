/*
 * Rejects passwords that lack a digit, a lowercase letter, an uppercase letter or a listed symbol,
 * or that contain whitespace, returning a resource-backed error message.
 */
package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.rankedin.shared.util.ResourceString
import com.fenmero.R
import com.fenmero.rankedin.shared.util.textFromResource

object PasswordStrengthValidator : Validator {
  private val passwordRegex =
      Regex("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[§!@#\$%^&*()_+\\-=\\[\\]{};':\"|,./<>?`~])(?=\\S+\$).+\$")

  override fun validate(text: CharSequence): Either<String, ResourceString>? {
    return when {
      // Unlike the email and length checks, this also fails on empty text.
      !passwordRegex.matches(text) -> textFromResource(R.string.validation_password)
      else -> null
    }
  }
}
