/*
 * Builds a display name for the device from its build manufacturer and model. The manufacturer is
 * left out when the model already contains it, ignoring case.
 */
package com.fenmero.rankedin.extensions

import android.os.Build
import java.util.Locale

private fun capitalize(s: String?): String = when {
    s.isNullOrEmpty() -> ""
    s[0].isUpperCase() -> s
    else -> s[0].uppercaseChar() + s.substring(1)
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.lowercase(Locale.ROOT).contains(manufacturer.lowercase(Locale.ROOT))) {
        capitalize(model)
    } else {
        capitalize(manufacturer) + " " + model
    }
}
