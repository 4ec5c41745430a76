/*
 * Shows the generic error dialog on an activity, using the common error title and message
 * resources resolved through AndroidTexts.
 */
package com.fenmero.rankedin.extensions

import android.app.Activity
import com.fenmero.R
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showDialog

fun Activity.showDefaultDialog() {
    with(AndroidTexts) {
        showDialog(
            formatResource(R.string.app_common_general_error_title),
            formatResource(R.string.app_common_general_error_message)
        )
    }
}
