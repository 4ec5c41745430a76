/*
 * Checks text length against optional bounds and returns a resource-backed error carrying the
 * violated limit, or null when the text is empty or within range.
 */
package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.rankedin.shared.util.ResourceString
import com.fenmero.R
import com.fenmero.rankedin.shared.util.textFromResource

/** String length validator */
class LengthValidator(
    private val minLength: Int? = null,
    private val maxLength: Int? = null,
) : Validator {

  override fun validate(text: CharSequence): Either<String, ResourceString>? {
    return when {
      text.isEmpty() -> null
      // Equal bounds mean an exact length is required: with bounds 4 and 4, "123" gets the
      // exact-length message rather than the minimum one.
      minLength != null && minLength == maxLength && text.length != minLength ->
        textFromResource(R.string.validation_pin_length, minLength)
      minLength != null && text.length < minLength ->
        textFromResource(R.string.validation_min_characters, minLength)
      maxLength != null && text.length > maxLength ->
        textFromResource(R.string.validation_max_characters, maxLength)
      else -> null
    }
  }
}
