/*
 * Activity helpers for opening URLs, building and showing alert dialogs, finding a video in
 * MediaStore and hiding the keyboard. Dialog texts arrive as Either<String, ResourceString> and
 * become strings through resolveText. Two-button dialogs go showConfirmDialog, then
 * createAlertDialog, then createDialogBuilder. Single-button dialogs go showDialog, then
 * createDialog. The other show helpers are thin wrappers over these two paths, and all dialogs use
 * R.style.AlertDialogStyle.
 */
package com.fenmero.rankedin.shared.util

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import arrow.core.Either
import com.fenmero.rankedin.shared.R

/**
 * Any exception from parsing or starting the view activity is caught and dropped, for example when
 * no app handles the URL, so the caller gets no sign that nothing opened.
 */
fun Activity.openUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        // no-op
    }
}

/**
 * Returns an uncreated builder with both buttons. Missing button texts fall back to
 * dialog_negative_button and dialog_positive_button, and a null action leaves that button only
 * closing the dialog. The cancel listener runs on back or outside tap, and only when cancelable.
 * The dismiss listener runs on every close, including after a button press, so work passed both as
 * a button action and as dismissAction runs twice.
 */
fun Activity.createDialogBuilder(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>?,
    primaryAction: (() -> Unit)?,
    primaryText: Either<String, ResourceString>?,
    secondaryAction: (() -> Unit)?,
    secondaryText: Either<String, ResourceString>?,
    icon: Int?,
    cancelAction: (() -> Unit)?,
    dismissAction: (() -> Unit)?,
    cancelable: Boolean
): AlertDialog.Builder =
    AlertDialog.Builder(this, R.style.AlertDialogStyle)
        .setTitle(resolveText(title))
        .setNegativeButton((secondaryText?.let { resolveText(it) }
            ?: getString(R.string.dialog_negative_button))) { _, _ ->
            secondaryAction?.invoke()
        }
        .setPositiveButton((primaryText?.let { resolveText(it) }
            ?: getString(R.string.dialog_positive_button))) { _, _ -> primaryAction?.invoke() }
        .setOnCancelListener { cancelAction?.invoke() }
        .setOnDismissListener { dismissAction?.invoke() }
        .apply { message?.let { setMessage(resolveText(it)) } }
        .apply { icon?.let { setIcon(it) } }
        .setCancelable(cancelable)

/**
 * Every part but the title has a default, and the dialog comes back created but not shown, so the
 * caller decides when to show it.
 */
fun Activity.createAlertDialog(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>? = null,
    primaryAction: (() -> Unit)? = null,
    primaryText: Either<String, ResourceString>? = null,
    secondaryAction: (() -> Unit)? = null,
    secondaryText: Either<String, ResourceString>? = null,
    icon: Int? = null,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    cancelable: Boolean = true
): AlertDialog =
    createDialogBuilder(
        title, message, primaryAction, primaryText, secondaryAction, secondaryText,
        icon, cancelAction, dismissAction, cancelable
    ).create()

/**
 * Single-button variant built directly, not through createDialogBuilder. Its only button falls
 * back to R.string.dialog_dismiss_button.
 */
fun Activity.createDialog(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>? = null,
    primaryAction: (() -> Unit)? = null,
    primaryText: Either<String, ResourceString>? = null,
    icon: Int? = null,
    cancelable: Boolean = true,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null
): AlertDialog =
    AlertDialog.Builder(this, R.style.AlertDialogStyle)
        .setTitle(resolveText(title))
        .setPositiveButton((primaryText?.let { resolveText(it) }
            ?: getString(R.string.dialog_dismiss_button))) { _, _ ->
            primaryAction?.invoke()
        }
        .setOnCancelListener { cancelAction?.invoke() }
        .setOnDismissListener { dismissAction?.invoke() }
        .apply { message?.let { setMessage(resolveText(it)) } }
        .apply { icon?.let { setIcon(it) } }
        .setCancelable(cancelable)
        .create()

/**
 * Creates and shows at once and returns Unit, so the caller keeps no handle to dismiss the dialog
 * later.
 */
fun Activity.showConfirmDialog(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>? = null,
    primaryAction: (() -> Unit)? = null,
    primaryText: Either<String, ResourceString>? = null,
    secondaryAction: (() -> Unit)? = null,
    secondaryText: Either<String, ResourceString>? = null,
    icon: Int? = null,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    cancelable: Boolean = true
): Unit = createAlertDialog(
    title, message, primaryAction, primaryText, secondaryAction, secondaryText,
    icon, cancelAction, dismissAction, cancelable
).show()

/**
 * Same as showConfirmDialog, but for the single-button path through createDialog.
 */
fun Activity.showDialog(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>? = null,
    primaryAction: (() -> Unit)? = null,
    primaryText: Either<String, ResourceString>? = null,
    icon: Int? = null,
    cancelable: Boolean = true,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null
): Unit = createDialog(
    title, message, primaryAction, primaryText, icon, cancelable, cancelAction, dismissAction
).show()

/**
 * The message is parsed as HTML, so links in the text can be tapped. Its only button is the
 * dismiss text.
 */
fun Activity.showHtmlDialog(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>
) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
        .setTitle(resolveText(title))
        .setMessage(
            Html.fromHtml(resolveText(message))
        )
        .setCancelable(true)
        .setPositiveButton(getString(R.string.dialog_dismiss_button)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
    val dialog = builder.create()
    // Looked up before show(). The safe call lets this step pass silently if the message view is
    // not there yet.
    val textView = dialog.findViewById<TextView>(android.R.id.message)
    textView?.highlightColor = Color.TRANSPARENT
    dialog.show()
    // Looked up again after show(), once the dialog's views exist. LinkMovementMethod is what
    // makes links in the HTML message respond to taps.
    val dialogTextView = dialog.findViewById<TextView>(android.R.id.message)
    dialogTextView?.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Scans every external video, sorted by display name, and compares each name with the part of path
 * after its last '/'. Because the loop never stops early, when several rows match, the last one in
 * cursor order sets uri. If the query returns null or nothing matches, uri stays null and the
 * final !! throws NullPointerException.
 */
fun Activity.findVideoUriByPath(path: String): Uri {
    var uri: Uri? = null

    val collection =
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val cursor = contentResolver.query(
        collection,
        null,
        null,
        null,
        MediaStore.Video.Media.DISPLAY_NAME + " ASC"
    )

    cursor?.let {
        if (cursor.moveToFirst()) {
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn =
                cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
            val durationColumn =
                cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)

            do {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val duration = cursor.getInt(durationColumn)
                val size = cursor.getInt(sizeColumn)

                // For example, "/storage/DCIM/clip.mp4" splits to a last element of "clip.mp4",
                // which must equal DISPLAY_NAME exactly, with the same case.
                if (name == path.split("/").last()) {
                    uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                }
            } while (cursor.moveToNext())
        }
    }
    // Reached after the scan whether or not a match was found.
    cursor?.close()

    return uri!!
}

/**
 * When no view has focus, a new View(this) is used so that View.hideKeyboard still has a receiver.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: View(this)).hideKeyboard()
}

/**
 * dismissAction runs onBackPressed however the dialog closes (button, back key or outside tap), so
 * closing this dialog always navigates back.
 */
fun Activity.showBackDialog() {
    showDialog(
        title = AndroidTexts.formatResource(R.string.back_dialog_title),
        dismissAction = { this.onBackPressed() }
    )
}

/**
 * Resources are passed with no format arguments, and the button text comes from createDialog's
 * dismiss fallback.
 */
fun Activity.showMessageDialog() {
    showDialog(
        title = AndroidTexts.formatResource(R.string.message_dialog_title),
        message = AndroidTexts.formatResource(R.string.message_dialog_message)
    )
}

/**
 * One-button alert; the button runs onPositiveClick, and doOnDialogDismiss runs however the dialog
 * closes.
 */
fun Activity.showAlertDialog(
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>? = null,
    onPositiveClick: (() -> Unit)? = null,
    cancelable: Boolean = true,
    doOnDialogDismiss: (() -> Unit)? = null
): Unit = showDialog(
    title = title,
    message = message,
    primaryAction = onPositiveClick,
    cancelable = cancelable,
    dismissAction = doOnDialogDismiss
)

/**
 * Plain-function form that takes the activity as a parameter. All other options use showDialog's
 * defaults.
 */
fun showInfoDialog(
    activity: Activity,
    title: Either<String, ResourceString>,
    message: Either<String, ResourceString>? = null
): Unit = activity.showDialog(title, message)

/**
 * Two-button dialog: primaryMessage is the title, and only the positive button runs an action.
 */
fun Activity.showActionDialog(
    primaryMessage: Either<String, ResourceString>,
    secondaryMessage: Either<String, ResourceString>? = null,
    positiveActionCallback: (() -> Unit)? = null,
    negativeAction: Either<String, ResourceString>? = null,
    positiveAction: Either<String, ResourceString>? = null
): Unit = showConfirmDialog(
    title = primaryMessage,
    message = secondaryMessage,
    primaryAction = positiveActionCallback,
    primaryText = positiveAction,
    secondaryText = negativeAction
)
