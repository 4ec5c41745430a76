/*
 * Validates email input: returns a resource-backed error message for non-empty text that fails
 * Android's email address pattern, otherwise null.
 */
package com.fenmero.rankedin.ui.validator

import android.util.Patterns
import arrow.core.Either
import com.fenmero.rankedin.shared.util.ResourceString
import com.fenmero.R
import com.fenmero.rankedin.shared.util.textFromResource

object EmailValidator : Validator {
  private val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()

  /** Check if string is empty or matches the email address pattern */
  override fun validate(text: CharSequence): Either<String, ResourceString>? {
    // Empty text passes here, so pair this with RequiredValidator to reject blank input.
    val valid = text.isEmpty() || emailRegex.matches(text)
    return when {
      !valid -> textFromResource(R.string.validation_email)
      else -> null
    }
  }
}
