/*
 * Adapts a plain lambda to Android's ClickableSpan, ignoring the clicked view.
 */
package com.fenmero.rankedin.common.utils

import android.view.View

class ClickableSpan(private val onClick: () -> Unit) : android.text.style.ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
