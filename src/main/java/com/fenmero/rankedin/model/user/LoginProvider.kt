/*
 * Maps each login provider to the string resource for its label. With no else branch, a newly
 * added provider won't compile until mapped here.
 */
package com.fenmero.rankedin.model.user

import androidx.annotation.StringRes
import com.fenmero.rankedin.R

@get:StringRes
val LoginProvider.loginLabelResId: Int
    get() = when (this) {
        LoginProvider.Apple -> R.string.apple_login_method_label
        LoginProvider.Facebook -> R.string.facebook_login_method_label
        LoginProvider.Google -> R.string.google_login_method_label
        // Password shows the login form field label.
        LoginProvider.Password -> R.string.login_form_field_label
    }
