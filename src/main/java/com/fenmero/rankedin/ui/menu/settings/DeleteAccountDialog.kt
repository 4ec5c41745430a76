/*
 * Shows a cancelable confirmation dialog before an account is deleted. Its message is rendered
 * from an HTML string resource. The cancel button only dismisses the dialog. The confirm button
 * dismisses it and then runs the caller's callback. The callback runs only from the confirm
 * button, so cancelling or closing the dialog any other way never triggers deletion.
 */
package com.fenmero.rankedin.ui.menu.settings

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fenmero.R
import com.fenmero.databinding.DialogDeleteAccountBinding

object DeleteAccountDialog {

    fun show(context: Context, deleteAccountAction: () -> Unit) {
        val binding = DialogDeleteAccountBinding.inflate(LayoutInflater.from(context))

        binding.messageText.text = Html.fromHtml(context.getString(R.string.delete_account_message))

        val dialog = AlertDialog.Builder(context, R.style.DeleteAccountDialogStyle)
            .setView(binding.root)
            .setCancelable(true)
            .create()

        bindListeners(binding, dialog, binding.root, deleteAccountAction)

        dialog.show()
    }

    private fun bindListeners(
        binding: DialogDeleteAccountBinding,
        dialog: AlertDialog,
        view: View,
        deleteAccountAction: () -> Unit
    ) {
        with(binding) {
            cancelButton.setOnClickListener { view -> dismissOnClick(dialog, view) }
            confirmButton.setOnClickListener { view ->
                confirmDelete(
                    dialog,
                    deleteAccountAction,
                    view
                )
            }
        }
    }

    private fun dismissOnClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun confirmDelete(
        dialog: AlertDialog,
        deleteAccountAction: () -> Unit,
        view: View
    ) {
        // The dialog is closed before the action runs, so it is no longer showing when deletion
        // starts.
        dialog.dismiss()
        deleteAccountAction.invoke()
    }
}
