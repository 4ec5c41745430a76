/*
 * Helpers for AlertDialog buttons, list choice and window size. setupSingleChoice makes the list
 * single-choice and disables the positive button once the dialog shows. Each item click then
 * reports its position and enables the button, so the dialog cannot be confirmed before a choice
 * is made. Call it before the dialog is shown, since the show listener only fires on show.
 */
package com.fenmero.rankedin.extensions

import android.content.res.Resources
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import kotlin.math.roundToInt

fun AlertDialog.disablePositiveButton() {
    getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
}

fun AlertDialog.enablePositiveButton() {
    if (!getButton(AlertDialog.BUTTON_POSITIVE).isEnabled) {
        getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
    }
}

fun AlertDialog.setupSingleChoice(positionSelectedListener: (position: Int) -> Unit) = apply {
    setOnShowListener { onDialogShown() }

    listView.apply {
        itemsCanFocus = false
        choiceMode = ListView.CHOICE_MODE_SINGLE
        onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onItemSelected(positionSelectedListener, parent, view, position, id)
        }
    }
}

private fun AlertDialog.onDialogShown() {
    disablePositiveButton()
}

private fun AlertDialog.onItemSelected(
    positionSelectedListener: (position: Int) -> Unit,
    parent: AdapterView<*>,
    view: View,
    position: Int,
    id: Long
) {
    positionSelectedListener(position)
    enablePositiveButton()
}

/**
 * Each fraction scales the full screen size from the system resources. For example, width 0.9 on a
 * 1080 px wide display gives 972 px. A null fraction keeps the window's current layout value.
 */
fun AlertDialog.setWidthHeightFraction(width: Float? = null, height: Float? = null) {
    val displayMetrics = Resources.getSystem().displayMetrics
    window?.apply {
        setLayout(
            width?.run { (displayMetrics.widthPixels * this).roundToInt() } ?: attributes.width,
            height?.run { (displayMetrics.heightPixels * this).roundToInt() } ?: attributes.height
        )
    }
}
