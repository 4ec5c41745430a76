/*
 * Turns Either<String, ResourceString> texts into strings. A Left is plain text used as-is, and a
 * Right is a string resource formatted with its args through Context.getString. textFromResource
 * and textFromString build these values through AndroidTexts.
 */
package com.fenmero.rankedin.shared.util

import android.content.Context
import androidx.annotation.StringRes
import arrow.core.Either

fun Context.resolveText(androidText: Either<String, ResourceString>): String =
    androidText.fold(
        {
            it
        },
        { resourceString ->
            getString(resourceString.res, *resourceString.args.toTypedArray())
        }
    )

fun Either<String, ResourceString>.toText(context: Context): String = context.resolveText(this)

fun textFromResource(
    @StringRes resId: Int,
    vararg args: Any
): Either<String, ResourceString> =
    AndroidTexts.formatResource(resId, *args)

fun String.textFromString(): Either<String, ResourceString> = AndroidTexts.plainText(this)
