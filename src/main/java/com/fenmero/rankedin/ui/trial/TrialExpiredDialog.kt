/*
 * Shows a cancelable, rounded dialog built from the trial-expired layout. The dialog is created
 * before the buttons are bound so that both click listeners can dismiss it, and it is only then
 * displayed.
 */
package com.fenmero.rankedin.ui.trial

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.databinding.DialogTrialExpiredBinding
import com.fenmero.rankedin.ui.buypro.BuyProActivity

object TrialExpiredDialog {

  fun show(context: Context) {
    val binding = DialogTrialExpiredBinding.inflate(LayoutInflater.from(context))

    val dialog = AlertDialog.Builder(context, R.style.RoundedDialog)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    binding.bindButtons(dialog)

    dialog.show()
  }

  private fun DialogTrialExpiredBinding.bindButtons(dialog: AlertDialog) {
    primaryButton.setOnClickListener {
      dialog.dismiss()
    }
    secondaryButton.setOnClickListener {
      // The primary button only closes the dialog. This one closes it and then opens
      // BuyProActivity, using the root view's context.
      dialog.dismiss()
      with(root.context) {
        startActivity(Intent(this, BuyProActivity::class.java))
      }
    }
  }
}
