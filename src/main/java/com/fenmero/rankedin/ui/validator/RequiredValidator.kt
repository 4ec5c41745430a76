/*
 * Fails only on empty text, returning the required-field message from resources; any other input
 * passes, even whitespace alone.
 */
package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.rankedin.shared.util.ResourceString
import com.fenmero.R
import com.fenmero.rankedin.shared.util.textFromResource

object RequiredValidator : Validator {
  override fun validate(text: CharSequence): Either<String, ResourceString>? {
    return when {
      text.isEmpty() -> textFromResource(R.string.validation_required)
      else -> null
    }
  }
}
