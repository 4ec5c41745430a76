/*
 * Builds and shows the alert dialogs of the match stream screen, each with AlertDialogTheme, and
 * reports the user's choice through callbacks passed in by the caller. Dialogs made with
 * createAlertDialog are stored in currentDialog so that the replacing variants and
 * dismissCurrentDialog can close them. Dialogs made directly with AlertDialog.Builder are shown
 * and not kept. The context must be a BaseActivity, or the cast throws when the factory is
 * created.
 */
package com.fenmero.rankedin.ui.stream

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.views.AudienceMessageDialogContentView
import com.fenmero.rankedin.common.views.SetOrPeriodChangeDialogContentView
import com.fenmero.rankedin.shared.model.SetPeriodChangeType
import com.fenmero.rankedin.common.views.TimeCounterModeDialogContentView
import com.fenmero.rankedin.extensions.setWidthHeightFraction
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.createAlertDialog
import kotlin.math.abs

class MatchDialogsFactory(context: Context) {

    private val activity = context as BaseActivity
    /**
     * Holds the last dialog built through createAlertDialog. It is null at first and after
     * dismissCurrentDialog.
     */
    private var currentDialog: AlertDialog? = null

    fun showAlert() {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
            setTitle(activity.getString(R.string.stream_live_broadcast_stopped_title))
            setMessage(activity.getString(R.string.stream_live_broadcast_stopped_message))
            setPositiveButton(activity.getString(R.string.alert_ok_button)) { dialog, _ -> dialog.dismiss() }
        }.create().show()
    }

    /**
     * Lets the user pick one of four break-graphic slots. OK passes the current selection, which
     * is initialSelectedItem if nothing was tapped. Cancel calls onCancel. Closing the dialog any
     * other way calls neither callback.
     */
    fun showBreakGraphicDialog(
        initialSelectedItem: Int,
        commercials: List<String>,
        onBreakGraphicSelected: (Int) -> Unit,
        onCancel: () -> Unit
    ) {
        var selectedIndex = initialSelectedItem
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_commercial, null)
        // The layout must contain all four image views; the !! calls throw if any one is missing.
        val outBreakImages = listOf<ImageView>(
            dialogView.findViewById<ImageView>(R.id.outBreakImage1)!!,
            dialogView.findViewById<ImageView>(R.id.outBreakImage2)!!,
            dialogView.findViewById<ImageView>(R.id.outBreakImage3)!!,
            dialogView.findViewById<ImageView>(R.id.outBreakImage4)!!
        )

        // Load each commercial image
        commercials.forEachIndexed { index, url ->
            outBreakImages[index].setImageURI(Uri.parse(url))
        }

        // Highlight the initially selected image
        outBreakImages.forEachIndexed { index, imageView ->
            imageView.setBackgroundColor(
                if (index == selectedIndex) {
                    // If initialSelectedItem is outside 0..3, no slot gets the highlight colour.
                    activity.getColor(R.color.selected_image_border)
                } else {
                    Color.TRANSPARENT
                }
            )
        }

        outBreakImages.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // Taps on slots with no commercial are ignored. With two commercials, for example,
                // taps on slots 3 and 4 change nothing.
                if (index < 0 || index >= commercials.size) return@setOnClickListener
                // selectedIndex is a local captured by these listeners and by the OK handler, so
                // OK always sees the latest tap.
                selectedIndex = index

                // Reset all images to default and highlight the selected
                outBreakImages.forEachIndexed { viewIndex, view ->
                    view.setBackgroundColor(
                        if (viewIndex == selectedIndex) {
                            activity.getColor(R.color.selected_image_border)
                        } else {
                            Color.TRANSPARENT
                        }
                    )
                }
            }
        }

        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setView(dialogView)
            .setNegativeButton(activity.getString(R.string.cancel_button)) { _, _ -> onCancel.invoke() }
            .setPositiveButton(activity.getString(R.string.ok_button_yes)) { _, _ ->
                onBreakGraphicSelected.invoke(selectedIndex)
            }
            .create()
            .show()

    }

    /**
     * Non-cancelable confirmation that is tracked in currentDialog; only the primary action is
     * wired to a caller callback.
     */
    fun showConfirmDialog(
        yesAction: () -> Unit,
    ) {
        currentDialog = activity.createAlertDialog(
            title = AndroidTexts.formatResource(R.string.stream_dialog_confirm_title),
            primaryAction = yesAction,
            cancelable = false
        ).also { it.show() }
    }

    fun showStandardOrTiebreakReplacing(
        standardSelected: () -> Unit,
        tiebreakSelected: () -> Unit,
    ) {
        // Closes the tracked dialog first so that the new choice replaces it on screen instead of
        // stacking on top.
        currentDialog?.dismiss()

        // The primary button means tiebreak, and the secondary button (golden point) calls
        // standardSelected.
        currentDialog = activity.createAlertDialog(
            title = AndroidTexts.formatResource(R.string.stream_golden_point_title),
            primaryText = AndroidTexts.formatResource(R.string.tiebreak),
            primaryAction = tiebreakSelected,
            secondaryText = AndroidTexts.formatResource(R.string.golden_point),
            secondaryAction = standardSelected,
            cancelable = false
        ).also { it.show() }
    }

    /**
     * Same choice as the replacing variant, but with an advantage-set secondary button that does
     * nothing by default. It does not dismiss an earlier tracked dialog.
     */
    fun showStandardOrTiebreak(
        standardSelected: () -> Unit = { },
        tiebreakSelected: () -> Unit,
    ) {
        currentDialog = activity.createAlertDialog(
            title = AndroidTexts.formatResource(R.string.stream_advantage_set_title),
            primaryText = AndroidTexts.formatResource(R.string.tiebreak),
            primaryAction = tiebreakSelected,
            secondaryText = AndroidTexts.formatResource(R.string.advantage_set),
            secondaryAction = standardSelected,
            cancelable = false
        ).also { it.show() }
    }

    /**
     * Pre-fills the picker from currentTime in milliseconds. abs drops the sign, so -125000
     * becomes 125 s, shown as 2 min 5 s. On OK the picked time goes back as positive milliseconds,
     * and the flag is true when currentMode is 0.
     */
    fun showTimeCounterDialog(
        currentTime: Long,
        mode: Boolean,
        positiveClicked: (Boolean, Long) -> Unit
    ) {
        val dialogView = TimeCounterModeDialogContentView(activity)

        with(dialogView) {
            setMode(mode)
            val totalSeconds = abs(currentTime) / 1000
            val minutes = (totalSeconds / 60).toInt()
            val seconds = (totalSeconds % 60).toInt()
            setSelectedTime(minutes, seconds)
        }

        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
            setView(dialogView)
            // Cancel only closes the dialog; positiveClicked is not called.
            setNegativeButton(activity.getString(R.string.cancel_button)) { _, _-> }
            setPositiveButton(activity.getString(R.string.ok_button_yes)) { _, _ ->
                val resumptionMode = dialogView.currentMode
                val minutesToMs = dialogView.getSelectedMinutes() * 60 * 1000
                val secondsToMs = dialogView.getSelectedSeconds() * 1000
                val newStartMs = (minutesToMs + secondsToMs).toLong()
                // For example, 2 minutes and 5 seconds become 120000 + 5000 = 125000 ms.
                positiveClicked(resumptionMode == 0, newStartMs)
            }
        }.create().show()
    }

    /**
     * Title-only confirmation; positiveClicked runs only on OK, and cancel just closes.
     */
    fun showSetConfirmDialog(
        positiveClicked: () -> Unit,
        ) {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
            setTitle(R.string.set_confirm_dialog_title)
            setNegativeButton(activity.getString(R.string.cancel_button)) { _, _ -> }
            setPositiveButton(activity.getString(R.string.alert_ok_button)) { _, _ ->
                positiveClicked.invoke()
            }
        }.create().show()
    }

    /**
     * Same shape as showSetConfirmDialog, with the time-out title.
     */
    fun showModeConfirmDialog(
        positiveClicked: () -> Unit,
    ) {
        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
            setTitle(R.string.time_out_dialog_title)
            setNegativeButton(activity.getString(R.string.cancel_button)) { _, _ -> }
            setPositiveButton(activity.getString(R.string.alert_ok_button)) { _, _ ->
                positiveClicked.invoke()
            }
        }.create().show()
    }

    /**
     * Clearing the reference keeps later replacing calls from dismissing an already closed dialog
     * again.
     */
    fun dismissCurrentDialog() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    /**
     * OK passes whatever text is in the input field, which is an empty string if nothing was
     * typed.
     */
    fun showAudienceMessageDialog(
        positiveClicked: (String) -> Unit
    ) {
        val dialogView = AudienceMessageDialogContentView(activity)

        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
            setView(dialogView)
            setNegativeButton(activity.getString(R.string.cancel_button)) { _, _ -> }
            setPositiveButton(activity.getString(R.string.ok_button_yes)) { _, _ ->
                positiveClicked.invoke(dialogView.binding.inputText.text.toString())
            }
        }.create().show()
    }

    /**
     * Tracked, non-cancelable yes/no prompt; noAction does nothing by default.
     */
    fun showYesNoDialog(
        noAction: () -> Unit = { },
        yesAction: () -> Unit,
    ) {
        currentDialog = activity.createAlertDialog(
            title = AndroidTexts.formatResource(R.string.stream_dialog_confirm_no_yes),
            primaryAction = yesAction,
            secondaryAction = noAction,
            cancelable = false
        ).also { it.show() }
    }

    /**
     * Closes the tracked dialog first, then asks the end-of-set question in its place and tracks
     * the new dialog.
     */
    fun replaceWithYesNoDialog(
        noAction: () -> Unit,
        yesAction: () -> Unit,
    ) {
        currentDialog?.dismiss()

        currentDialog = activity.createAlertDialog(
            title = AndroidTexts.formatResource(R.string.stream_dialog_confirm_end_of_set),
            primaryAction = yesAction,
            secondaryAction = noAction,
            cancelable = false
        ).also { it.show() }
    }

    /**
     * OK passes the change type currently chosen in the content view; cancel passes nothing.
     */
    fun showSetOrPeriodChangeDialog(
        positiveClicked: (SetPeriodChangeType) -> Unit,
    ) {
        val dialogView = SetOrPeriodChangeDialogContentView(activity)
        AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
            setView(dialogView)
            setTitle(R.string.period_dialog_title)
            setNegativeButton(activity.getString(R.string.cancel_button)) { _, _ -> }
            setPositiveButton(activity.getString(R.string.alert_ok_button)) { _, _ ->
                positiveClicked.invoke(dialogView.setPeriodChangeType)
            }
        }.create().also { dialog ->
            dialog.show()
            // The size fraction is applied after show() so that it acts on the dialog window that
            // is already displayed.
            dialog.setWidthHeightFraction(0.9f)
        }

    }

}
