/*
 * Wraps display text in Either: raw strings go on the Left, and resource ids with their format
 * arguments go on the Right.
 */
package com.fenmero.rankedin.shared.util

import androidx.annotation.StringRes
import arrow.core.Either
import arrow.core.left
import arrow.core.right

object AndroidTexts {
    /**
     * Turning the vararg array into a List lets two ResourceStrings with equal arguments compare
     * equal.
     */
    @Suppress("unused")
    fun formatResource(
        @StringRes resId: Int,
        vararg args: Any?
    ): Either<String, ResourceString> = ResourceString(resId, args.toList()).right()

    @Suppress("unused")
    fun plainText(string: String): Either<String, ResourceString> {
        return string.left()
    }
}
