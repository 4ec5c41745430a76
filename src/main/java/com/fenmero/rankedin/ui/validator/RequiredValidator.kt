package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.R
import com.fenmero.rankedin.shared.util.textFromResource

object RequiredValidator : Validator {
  override fun validate(text: CharSequence): Either<Pair<Int, Array<Any>?>, Nothing>? {
    return when {
      text.isEmpty() -> textFromResource(R.string.validation_required)
      else -> null
    }
  }
}
