package com.fenmero.rankedin.shared.util

import android.view.View
import androidx.annotation.StringRes
import arrow.core.Either

/**
 * Function form of [visible], for callers that set it with a call: false means GONE.
 */
fun View.setVisible(isVisible: Boolean) {
    visible = isVisible
}

val View.isVisible: Boolean
    get() = visible

/**
 * Turns a when statement into an expression, so the compiler checks that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this

/**
 * Receiver form of [textFromResource], for a string resource id.
 */
fun @receiver:StringRes Int.textFromResource(vararg args: Any): Either<String, ResourceString> =
    AndroidTexts.formatResource(this, *args)
