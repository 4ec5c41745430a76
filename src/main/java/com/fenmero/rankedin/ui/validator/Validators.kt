package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.rankedin.shared.util.ResourceString
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fenmero.rankedin.extensions.getEditTextOrThrow
import com.fenmero.rankedin.extensions.text
import com.fenmero.rankedin.shared.util.resolveText
import com.fenmero.rankedin.shared.util.textFromString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Show given error on layout.
 *
 * Validation errors are resolved into text. If a null error is provided, the error on the layout will be reset
 */
fun TextInputLayout.showError(error: Either<String, ResourceString>?): Boolean {
  this.error = error?.let { context.resolveText(it) }
  isErrorEnabled = this.error != null

  return !isErrorEnabled
}

/**
 * Show plain text error on layout.
 *
 * If a null error is provided, the error on the layout will be reset
 */
fun TextInputLayout.showTextError(error: String?): Boolean {
  return showError(error?.let { it.textFromString() })
}

/**
 * Validate input is valid according to all provided [validators]
 *
 * Returns true if input is valid, false otherwise
 */
fun TextInputLayout.isValidInput(
    validators: List<Validator>,
): Boolean {
  // Runs every validator without touching the displayed error.
  return validators.mapNotNull {
    it.validate(text)
  }.isEmpty()
}

/**
 * Validates full validators list on the layout and shows the first error
 */
fun TextInputLayout.validateLayout(
    validators: List<Validator>,
): Boolean {
  // Only the first error is shown, so the order of the list decides which message wins.
  return showError(
      validators.mapNotNull {
        it.validate(text)
      }.firstOrNull(),
  )
}

/**
 * Half a second of typing pause before validating.
 */
private const val defaultDebounceMillis = 500L

/**
 *  Bind [validators] checks on [TextInputLayout]
 *
 *  The returned subscription needs to be disposed.
 *
 *  Text changes will be debounced to minimise unnecessary triggers.
 *
 *  [onValidChanged] will be notified with the validation result after each debounced change
 */
fun TextInputLayout.bindValidation(
    validators: List<Validator>,
    debounce: Long = defaultDebounceMillis,
    onValidChanged: ((Boolean) -> Unit)? = null,
): Disposable = RxTextView.textChanges(getEditTextOrThrow())
    .skipInitialValue()
    .debounce(debounce, TimeUnit.MILLISECONDS)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe { _ ->
      val valid = validateLayout(validators)
      // Errors are already on screen when the callback runs.
      onValidChanged?.invoke(valid)
    }

/** Default validators collection for password fields */
val defaultValidators: List<Validator> = listOf(
    RequiredValidator,
    PasswordStrengthValidator,
    LengthValidator(8),
)
