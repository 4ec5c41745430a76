/*
 * Shows one cricket score row (target, wickets, over, runs, balls) and turns taps on its icons and
 * labels into calls on a ViewChangeListeners. The owner calls bindMatch for a local ManualMatch or
 * bindRemoteMatch for RemoteMatchData. Both write the five values as text, subscribe the add,
 * remove and clear buttons through bindScoreRow, and store closures in pendingTargetDialog and
 * pendingRunsDialog. A tap on the target or runs area runs its closure, which opens a dialog
 * seeded with the current value. On confirm, the dialog hands the new value to an update method
 * that notifies the listener only when the text differs. setupTargetScoring switches the target
 * controls between an enabled and a disabled look and clickability.
 */
package com.fenmero.rankedin.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.CricketScoringViewBinding
import com.fenmero.rankedin.extensions.formatCricketBallCount
import com.fenmero.rankedin.extensions.formatOverCount
import com.fenmero.rankedin.extensions.formatRunsCount
import com.fenmero.rankedin.extensions.formatTargetCount
import com.fenmero.rankedin.extensions.formatWicketsCount
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreCricketValueType
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CricketScoringView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // Receives the edits from this view. Every add, remove and clear call passes
    // PlayerPosition.First. Apart from addTargetPoints and addRuns on a ManualMatch in the dialog
    // path, the view changes no counts itself.
    interface ViewChangeListeners {
        fun addPoints(playerPosition: PlayerPosition, pointsToAdd: Int, type: Point.Type)
        fun removePoints(playerPosition: PlayerPosition, type: Point.Type)
        fun clearPoints(playerPosition: PlayerPosition, type: Point.Type)
        fun onRunsChanged(newValue: Int)
        fun onTargetChanged(newValue: Int)
    }

    // Inflated with attachToParent false and then added by hand in init.
    private val binding =
        CricketScoringViewBinding.inflate(LayoutInflater.from(context), this, false)

    // Set by each bind, so a tap before any bind does nothing.
    private var pendingRunsDialog: (() -> Unit)? = null
    private var pendingTargetDialog: (() -> Unit)? = null

    init {
        addView(binding.root)
        // These dialog subscriptions are made once, here. A later bind only swaps the closure they
        // invoke, so no listeners stack up on these views.
        RxView.clicks(binding.secondDivider)
            .mergeWith(RxView.clicks(binding.twelfthIcon))
            .mergeWith(RxView.clicks(binding.tenthLabel))
            .subscribe {
                pendingTargetDialog?.invoke()
            }

        RxView.clicks(binding.firstDivider)
            .mergeWith(RxView.clicks(binding.eleventhIcon))
            .mergeWith(RxView.clicks(binding.eighthLabel))
            .subscribe {
                pendingRunsDialog?.invoke()
            }

        applyLabelText()
    }

    // The wickets and balls captions are parsed as HTML in legacy mode, so any tags in those
    // string resources render as styling instead of showing as text.
    private fun applyLabelText() {
        val wicketsText =
            HtmlCompat.fromHtml(context.getString(R.string.cricket_scoring_wickets), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.fifthLabel.text = wicketsText

        val ballsText =
            HtmlCompat.fromHtml(context.getString(R.string.cricket_scoring_balls), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.sixthLabel.text = ballsText
    }

    // The row text is formatted from match.points at this moment. The plus and minus limits in
    // bindScoreRow are checked against this text.
    fun bindMatch(match: ManualMatch, listener: ViewChangeListeners) {
        bindScoreRow(
            match.points.formatTargetCount(),
            match.points.formatWicketsCount(),
            match.points.formatOverCount(),
            match.points.formatRunsCount(),
            match.points.formatCricketBallCount(),
            listener
        )
        scheduleTargetDialog(match) { newValue ->
            updateMatchTarget(match, listener, newValue)
        }
        scheduleRunsDialog(match) { newValue ->
            updateMatchRuns(match, listener, newValue)
        }
    }

    fun bindRemoteMatch(remoteMatch: RemoteMatchData, listener: ViewChangeListeners) {
        // Requires a non-null cricketScores that holds an entry of each of the five types. If the
        // list or any type is missing, a !! throws NullPointerException before any label is set.
        // When a type appears more than once, firstOrNull takes the first entry.
        val scoreValues = remoteMatch.score.cricketScores!!
        val target = scoreValues.firstOrNull { it.type == RemoteScoreCricketValueType.TARGET }?.pointValue!!
        val wickets = scoreValues.firstOrNull { it.type == RemoteScoreCricketValueType.WICKETS }?.pointValue!!
        val over = scoreValues.firstOrNull { it.type == RemoteScoreCricketValueType.OVER }?.pointValue!!
        val runs = scoreValues.firstOrNull { it.type == RemoteScoreCricketValueType.RUNS }?.pointValue!!
        val balls = scoreValues.firstOrNull { it.type == RemoteScoreCricketValueType.BALLS }?.pointValue!!

        bindScoreRow(target, wickets, over, runs, balls, listener)
        // The remote match is passed by name, so match stays null and the dialog action takes the
        // remote branch.
        scheduleTargetDialog(remoteMatch = remoteMatch) { newValue ->
            updateRemoteTarget(remoteMatch, listener, newValue)
        }
        scheduleRunsDialog(remoteMatch = remoteMatch) { newValue ->
            updateRemoteRuns(remoteMatch, listener, newValue)
        }
    }

    // Each call sets the five label texts and subscribes a fresh set of throttled click handlers.
    // The add limits are: balls below 9, wickets and over below 99, target and runs below 999.
    // They are checked against the strings passed in, which stay fixed until the next bind.
    private fun bindScoreRow(
        target: String,
        wickets: String,
        over: String,
        runs: String,
        balls: String,
        viewChangeListeners: ViewChangeListeners
    ) {
        binding.secondLabel.text = balls
        binding.tenthLabel.text = target
        binding.twelfthLabel.text = wickets
        binding.fourthLabel.text = over
        binding.eighthLabel.text = runs

        // throttleFirst passes the first tap and drops any others within the next 500 ms. toLong
        // throws NumberFormatException if the text is not a whole number. Example: balls "8" lets
        // a tap add one ball, but the captured "8" stays in force until the row is rebound with
        // the new count.
        RxView.clicks(binding.firstIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (balls.toLong() < 9) {
                viewChangeListeners.addPoints(PlayerPosition.First, 1, Point.Type.CricketBall)
            }
        }
        RxView.clicks(binding.sixthIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            // No lower bound is checked for any remove button in this view.
            viewChangeListeners.removePoints(PlayerPosition.First, Point.Type.CricketBall)
        }

        RxView.clicks(binding.fourthIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (target.toLong() < 999) {
                viewChangeListeners.addPoints(PlayerPosition.First, 1, Point.Type.Target)
            }
        }
        RxView.clicks(binding.ninthIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            viewChangeListeners.removePoints(PlayerPosition.First, Point.Type.Target)
        }

        RxView.clicks(binding.fifthIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (wickets.toLong() < 99) {
                viewChangeListeners.addPoints(PlayerPosition.First, 1, Point.Type.Wickets)
            }
        }
        RxView.clicks(binding.tenthIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            viewChangeListeners.removePoints(PlayerPosition.First, Point.Type.Wickets)
        }

        // Adding an over also resets the balls: first add, then clear. At over "99" neither call
        // is made, so the balls are kept as well.
        RxView.clicks(binding.secondIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (over.toLong() < 99) {
                viewChangeListeners.addPoints(PlayerPosition.First, 1, Point.Type.Over)
                viewChangeListeners.clearPoints(PlayerPosition.First, Point.Type.CricketBall)
            }
        }
        RxView.clicks(binding.seventhIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            viewChangeListeners.removePoints(PlayerPosition.First, Point.Type.Over)
        }

        RxView.clicks(binding.thirdIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            if (runs.toLong() < 999) {
                viewChangeListeners.addPoints(PlayerPosition.First, 1, Point.Type.Runs)
            }
        }
        RxView.clicks(binding.eighthIcon).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            viewChangeListeners.removePoints(PlayerPosition.First, Point.Type.Runs)
        }

        // A tap on sixthLabel clears wickets, then over, then runs, and leaves balls and target
        // alone. A tap on fifthLabel clears only balls.
        RxView.clicks(binding.sixthLabel).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            viewChangeListeners.clearPoints(PlayerPosition.First, Point.Type.Wickets)
            viewChangeListeners.clearPoints(PlayerPosition.First, Point.Type.Over)
            viewChangeListeners.clearPoints(PlayerPosition.First, Point.Type.Runs)
        }
        RxView.clicks(binding.fifthLabel).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            viewChangeListeners.clearPoints(PlayerPosition.First, Point.Type.CricketBall)
        }
    }

    // Only the target controls change here: label colours, the pen icon, the backgrounds and
    // images of the add and remove buttons, and clickability. View.setOnClickListener makes a view
    // clickable again. bindScoreRow subscribes new listeners on fourthIcon and ninthIcon, so the
    // disabled state of those two buttons holds only if this is called after each bind. The dialog
    // views are subscribed only in init, so their state persists.
    fun setupTargetScoring(targetModeAvailable: Boolean) {
        if (targetModeAvailable) {
            val contextColor = context.getColor(R.color.dart_points_red)
            binding.ninthLabel.setTextColor(contextColor)
            binding.tenthLabel.setTextColor(contextColor)
            binding.twelfthIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_pen)
            )
            binding.ninthIcon.setBackgroundResource(
                R.drawable.background_cricket_icon_enabled
            )
            binding.fourthIcon.setBackgroundResource(
                R.drawable.background_cricket_icon_add_enabled
            )
            binding.ninthIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_minus)
            )
            binding.fourthIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_x)
            )

            binding.secondDivider.isClickable = true
            binding.ninthLabel.isClickable = true
            binding.twelfthIcon.isClickable = true
            binding.tenthLabel.isClickable = true

            binding.fourthIcon.isClickable = true
            binding.ninthIcon.isClickable = true
        } else {
            val grayColor = context.getColor(R.color.photSurface)
            binding.ninthLabel.setTextColor(grayColor)
            binding.tenthLabel.setTextColor(grayColor)
            binding.twelfthIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_pen_disabled)
            )
            binding.ninthIcon.setBackgroundResource(
                R.drawable.background_cricket_icon_disabled
            )
            binding.fourthIcon.setBackgroundResource(
                R.drawable.background_cricket_icon_disabled
            )
            binding.ninthIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_minus_disabled)
            )
            binding.fourthIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_x_disabled)
            )

            binding.secondDivider.isClickable = false
            binding.ninthLabel.isClickable = false
            binding.twelfthIcon.isClickable = false
            binding.tenthLabel.isClickable = false

            binding.fourthIcon.isClickable = false
            binding.ninthIcon.isClickable = false

        }
    }

    // The previous text is read before addTargetPoints runs, and the comparison is done on text.
    // Example: previous "120" with newValue 120 sends nothing, while newValue 150 calls
    // onTargetChanged(150). addTargetPoints is called even when the value is unchanged.
    private fun updateMatchTarget(match: ManualMatch, viewChangeListeners: ViewChangeListeners, newValue: Int) {
        val previousValue = match.points.formatTargetCount()
        match.addTargetPoints(newValue)

        if (previousValue != newValue.toString()) {
            viewChangeListeners.onTargetChanged(newValue)
        }
    }

    // Unlike updateMatchTarget, nothing is written to the remote data here; the listener is the
    // only route for the new target. Like bindRemoteMatch, this needs a TARGET entry or it throws.
    private fun updateRemoteTarget(remoteMatch: RemoteMatchData, viewChangeListeners: ViewChangeListeners, newValue: Int) {
        val previousValue = remoteMatch.score.cricketScores!!.firstOrNull {
            it.type == RemoteScoreCricketValueType.TARGET
        }?.pointValue!!

        if (previousValue != newValue.toString()) {
            viewChangeListeners.onTargetChanged(newValue)
        }
    }

    // Each call replaces the captured arguments, so a later bind with a different match or listener
    // takes effect. A ManualMatch's points are still read when the dialog opens.
    private fun scheduleTargetDialog(match: ManualMatch? = null, remoteMatch: RemoteMatchData? = null, onChange: (Int) -> Unit) {
        pendingTargetDialog = { runTargetDialogAction(match, remoteMatch, onChange) }
    }

    // When both arguments are given, the manual match wins. With neither, the tap does nothing.
    private fun runTargetDialogAction(match: ManualMatch? = null, remoteMatch: RemoteMatchData? = null, onChange: (Int) -> Unit) {
        match?.let {
            showTargetDialog(match = match, onChange = onChange)
            return@runTargetDialogAction
        }

        remoteMatch?.let {
            showTargetDialog(remoteMatch = remoteMatch, onChange = onChange)
            return@runTargetDialogAction
        }
    }

    // The dialog is seeded with the value current at opening time. Cancel only dismisses. Only the
    // confirm button passes dialogContentView.points to onChange, so every update happens on
    // confirm.
    private fun showTargetDialog(
        match: ManualMatch? = null,
        remoteMatch: RemoteMatchData? = null,
        onChange: (Int) -> Unit
    ) {
        val dialogContentView = CricketPointsDialogContentView(context)
        dialogContentView.setTitle(Point.Type.Target)
        if (match != null) {
            dialogContentView.setPoints(match.points.formatTargetCount())
        } else if (remoteMatch != null) {
            dialogContentView.setPoints(remoteMatch.score.cricketScores
                ?.firstOrNull { it.type == RemoteScoreCricketValueType.TARGET }?.pointValue!!)
        }

        AlertDialog.Builder(context, R.style.AlertDialog_Default_RoundedCorners)
            .setView(dialogContentView)
            .setNegativeButton(context.getString(R.string.dartscoring_label_cancel)) { _, _ -> }
            .setPositiveButton(context.getString(R.string.dart_scoring_label_confirm)) { _, _ ->
                onChange(dialogContentView.points)
            }
            .show()
    }

    // Same order and text comparison as updateMatchTarget, using addRuns and onRunsChanged.
    private fun updateMatchRuns(match: ManualMatch, viewChangeListeners: ViewChangeListeners, newValue: Int) {
        val previousValue = match.points.formatRunsCount()
        match.addRuns(newValue)

        if (previousValue != newValue.toString()) {
            viewChangeListeners.onRunsChanged(newValue)
        }
    }

    // Reports the change only; the remote runs entry is left as it is.
    private fun updateRemoteRuns(remoteMatch: RemoteMatchData, viewChangeListeners: ViewChangeListeners, newValue: Int) {
        val previousValue = remoteMatch.score.cricketScores!!.firstOrNull {
            it.type == RemoteScoreCricketValueType.RUNS
        }?.pointValue!!

        if (previousValue != newValue.toString()) {
            viewChangeListeners.onRunsChanged(newValue)
        }
    }

    // Same replacement rule as scheduleTargetDialog.
    private fun scheduleRunsDialog(match: ManualMatch? = null, remoteMatch: RemoteMatchData? = null, onChange: (Int) -> Unit) {
        pendingRunsDialog = { runRunsDialogAction(match, remoteMatch, onChange) }
    }

    // Same precedence as runTargetDialogAction.
    private fun runRunsDialogAction(match: ManualMatch? = null, remoteMatch: RemoteMatchData? = null, onChange: (Int) -> Unit) {
        match?.let {
            showRunsDialog(match = match, onChange = onChange)
            return@runRunsDialogAction
        }

        remoteMatch?.let {
            showRunsDialog(remoteMatch = remoteMatch, onChange = onChange)
            return@runRunsDialogAction
        }
    }

    // Mirrors showTargetDialog, with the Runs title and the RUNS entry.
    private fun showRunsDialog(
        match: ManualMatch? = null,
        remoteMatch: RemoteMatchData? = null,
        onChange: (Int) -> Unit
    ) {
        val dialogContentView = CricketPointsDialogContentView(context)
        dialogContentView.setTitle(Point.Type.Runs)
        if (match != null) {
            dialogContentView.setPoints(match.points.formatRunsCount())
        } else if (remoteMatch != null) {
            dialogContentView.setPoints(remoteMatch.score.cricketScores
                ?.firstOrNull { it.type == RemoteScoreCricketValueType.RUNS }?.pointValue!!)
        }
        AlertDialog.Builder(context, R.style.AlertDialog_Default_RoundedCorners)
            .setView(dialogContentView)
            .setNegativeButton(context.getString(R.string.dartscoring_label_cancel)) { _, _ -> }
            .setPositiveButton(context.getString(R.string.dart_scoring_label_confirm)) { _, _ ->
                onChange(dialogContentView.points)
            }
            .show()
    }

}
