/*
 * Builds a dark, non-cancelable single-choice dialog over a list of names; the page and group
 * pickers differ only in their title. The chosen position is captured through setupSingleChoice
 * and resolved to its name when OK is pressed, while Cancel calls onCanceled.
 */
package com.fenmero.rankedin.ui.common

import android.content.Context
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.rankedin.extensions.setupSingleChoice

object FacebookDialogPickerBuilder {
  fun showPagePicker(
    context: Context,
    pages: List<String>,
    onSelected: (String) -> Unit,
    onCanceled: () -> Unit
  ) {
    showPickerDialog(
      context = context,
      list = pages,
      titleResId = R.string.select_a_page,
      onSelected = onSelected,
      onCanceled = onCanceled
    )
  }

  fun showGroupPicker(
    context: Context,
    groups: List<String>,
    onSelected: (String) -> Unit,
    onCanceled: () -> Unit
  ) {
    showPickerDialog(
      context = context,
      list = groups,
      titleResId = R.string.select_a_group,
      onSelected = onSelected,
      onCanceled = onCanceled
    )
  }

  private fun showPickerDialog(
    context: Context,
    list: List<String>,
    @StringRes titleResId: Int,
    onSelected: (String) -> Unit,
    onCanceled: () -> Unit
  ) {
    // Holds the position last reported by setupSingleChoice's callback, and the OK handler reads
    // it from this captured variable.
    var index: Int? = null

    // The adapter supplies the rows with a no-op click listener. setCancelable(false) stops back
    // presses and outside taps from dismissing the dialog, so it closes only through OK or Cancel.
    AlertDialog.Builder(context, R.style.DarkMaterialAlertDialog).setTitle(titleResId)
      .setPositiveButton(R.string.global_ok) { _, _ -> onSelected(list[index!!]) }
      .setNegativeButton(R.string.global_cancel) { _, _ -> onCanceled() }
      .apply { setAdapter(ArrayAdapter(context, R.layout.layout_spinner_item, list)) { _, _ -> } }
      .apply { setCancelable(false) }
      .create()
      .setupSingleChoice { index = it }
      .show()
  }
}
