package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.rankedin.shared.util.ResourceString

/**
 * Checks one input's text: null when it is valid, otherwise the error text to show.
 */
interface Validator {
  fun validate(text: CharSequence): Either<String, ResourceString>?
}

/**
 * The same validator under the name the change-password form uses.
 */
typealias InputValidator = Validator
