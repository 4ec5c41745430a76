/*
 * Shows a cancelable alert whose message is a string resource rendered from HTML with tappable
 * links; the OK button only dismisses it.
 */
package com.fenmero.rankedin.ui.stream

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.databinding.DialogYoutubeAlertBinding

object YouTubeAlertDialog {
    fun showYouTubeAlert(context: Context) {
        val viewDataBinding = DialogYoutubeAlertBinding.inflate(LayoutInflater.from(context))

        viewDataBinding.messageText.text = Html.fromHtml(
            context.getString(R.string.stream_youtube_alert_message)
        )
        // Without LinkMovementMethod the links in the rendered HTML would show but not respond to
        // taps.
        viewDataBinding.messageText.movementMethod = LinkMovementMethod.getInstance()

        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setView(viewDataBinding.root)
            .setCancelable(true)
            .setPositiveButton(context.getString(R.string.alert_ok_button)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
