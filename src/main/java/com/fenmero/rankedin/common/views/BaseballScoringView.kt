/*
 * Shows a baseball count of balls, outs, strikes, pitches and inning for either a manual match or
 * a remote match, and turns taps on its controls into add, remove and reset requests on a
 * ViewChangeListeners. Both bind methods reduce their source to five strings, pass them to
 * bindScores for display and click wiring, then call scheduleDialog so that a tap on the pitches
 * area opens a dialog for typing the pitch count. A confirmed dialog value goes to a
 * match-specific callback, which reports onPitchCountChanged only when it differs from the current
 * count. The listener owns the match state, so changes made through it reach the screen only
 * through a new bind call.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.BaseballScoringViewBinding
import com.fenmero.rankedin.extensions.formatBallCount
import com.fenmero.rankedin.extensions.formatInningCount
import com.fenmero.rankedin.extensions.formatOutCount
import com.fenmero.rankedin.extensions.formatPitchCount
import com.fenmero.rankedin.extensions.formatStrikeCount
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreBaseballValueType
import java.util.concurrent.TimeUnit

class BaseballScoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching to this view; init adds the root as a child so the bound views
     * belong to this layout.
     */
    private val binding = BaseballScoringViewBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    /**
     * Set by each scheduleDialog call, so a later bind replaces it.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * The pitches-area tap subscription is made once and reads pendingAction when the tap happens,
     * so it opens the dialog for whichever match was bound last, and does nothing before the first
     * bind.
     */
    init {
        this@BaseballScoringView.addView(binding.root)
        // Tapping the pitches area runs the scheduled pitches dialog action, if any.
        RxView.clicks(binding.baseBallScoringDivider)
            .mergeWith(RxView.clicks(binding.baseBallScoringOuts))
            .mergeWith(RxView.clicks(binding.baseBallScoringOutTitle))
            .subscribe { pendingAction?.invoke() }
        // The reset help labels depend on no match data, so they are set once here rather than on
        // each bind.
        bindHelpLabels()
    }

    /**
     * Bind manual match score to the view.
     * @param match - Manual match.
     */
    fun bindManualMatch(match: ManualMatch, listener: ViewChangeListeners) {
        // Every count shown for a manual match is formatted from the same points collection.
        bindScores(
            ballScore = match.points.formatBallCount(),
            outScore = match.points.formatOutCount(),
            strikeScore = match.points.formatStrikeCount(),
            pitchesScore = match.points.formatPitchCount(),
            inningScore = match.points.formatInningCount(),
            listener = listener
        )
        // The dialog callback is given the same match object, so on confirm the pitch count is
        // compared with match.points as they stand at that moment.
        scheduleDialog(match = match) { value -> notifyMatchPitchesChanged(match, listener, value) }
    }

    /**
     * Bind remote match score to the view.
     * @param remoteMatch - Remote match.
     */
    fun bindRemoteMatch(remoteMatch: RemoteMatchData, listener: ViewChangeListeners) {
        // The !! here and the five lookups below throw NullPointerException unless the remote data
        // has a baseball score list holding all five value types; when a type appears more than
        // once, its first entry is shown.
        val values = remoteMatch.score.baseballScores!!
        bindScores(
            ballScore = values
                .firstOrNull { it.type == RemoteScoreBaseballValueType.BALLS }?.pointValue!!,
            outScore = values
                .firstOrNull { it.type == RemoteScoreBaseballValueType.OUTS }?.pointValue!!,
            strikeScore = values
                .firstOrNull { it.type == RemoteScoreBaseballValueType.STRIKES }?.pointValue!!,
            pitchesScore = values
                .firstOrNull { it.type == RemoteScoreBaseballValueType.PITCHES }?.pointValue!!,
            inningScore = values
                .firstOrNull { it.type == RemoteScoreBaseballValueType.INNING }?.pointValue!!,
            listener = listener
        )
        // Unlike the manual path, the remote callback only notifies the listener and leaves the
        // remote data unchanged.
        scheduleDialog(data = remoteMatch) { value ->
            notifyPitchesChanged(remoteMatch, listener, value)
        }
    }

    /**
     * Display mapping: baseBallScoringBatterTitle balls, baseBallScoringInningsTitle outs, baseBallScoringTeam3 strikes, baseBallScoringOutTitle pitches,
     * baseBallScoringHomeRunTitle inning.
     */
    private fun bindScores(
        ballScore: String,
        outScore: String,
        strikeScore: String,
        pitchesScore: String,
        inningScore: String,
        listener: ViewChangeListeners
    ) = with(binding) {
        baseBallScoringBatterTitle.text = ballScore
        baseBallScoringInningsTitle.text = outScore
        baseBallScoringTeam3.text = strikeScore
        baseBallScoringOutTitle.text = pitchesScore
        baseBallScoringHomeRunTitle.text = inningScore
        // throttleFirst lets the first click through and drops further clicks on the same control
        // for 500 ms; taps at 0, 200 and 600 ms give two events, at 0 and 600.
        RxView.clicks(baseBallScoringBase1).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { addBall(listener) }
        RxView.clicks(baseBallScoringInningsArrowImage).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { removeBall(listener) }
        RxView.clicks(baseBallScoringBase3).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { addOut(listener) }
        RxView.clicks(baseBallScoringInningsStar2Image).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { removeOut(listener) }
        RxView.clicks(baseBallScoringBaseline).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { addStrike(listener) }
        RxView.clicks(baseBallScoringInningsStar4Image).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { removeStrike(listener) }
        // The cap is checked against pitchesScore as it was when this bind happened, not against
        // any count reached since.
        RxView.clicks(baseBallScoringBase4).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { addPitch(pitchesScore, listener) }
        RxView.clicks(baseBallScoringInningsStar3Image).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { removePitch(listener) }
        RxView.clicks(baseBallScoringBase2).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { addInning(listener) }
        RxView.clicks(baseBallScoringInningsStar1Image).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { removeInning(listener) }
        // This one control resets two counts, balls and then strikes, as separate listener calls.
        RxView.clicks(baseBallScoringTeam1).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { resetCount(listener) }
        RxView.clicks(baseBallScoringTeam1Title).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { resetOuts(listener) }
        RxView.clicks(baseBallScoringTeam2).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { resetPitches(listener) }
    }

    /**
     * Every add and remove request in this view targets PlayerPosition.First and moves a count by
     * one.
     */
    private fun addBall(listener: ViewChangeListeners) = listener.addPoint(
        position = PlayerPosition.First, count = 1, type = Point.Type.Ball
    )

    private fun removeBall(listener: ViewChangeListeners) = listener.removePoint(
        position = PlayerPosition.First, type = Point.Type.Ball
    )

    private fun addStrike(listener: ViewChangeListeners) = listener.addPoint(
        position = PlayerPosition.First, count = 1, type = Point.Type.Strike
    )

    private fun removeStrike(listener: ViewChangeListeners) = listener.removePoint(
        position = PlayerPosition.First, type = Point.Type.Strike
    )

    private fun addPitch(pitchesScore: String, listener: ViewChangeListeners) {
        // toLong throws NumberFormatException if the shown pitch string is not a whole number.
        // With "998" one more pitch is requested; with "999" the tap is ignored.
        if (pitchesScore.toLong() < 999) {
            listener.addPoint(position = PlayerPosition.First, count = 1, type = Point.Type.Pitch)
        }
    }

    private fun removePitch(listener: ViewChangeListeners) = listener.removePoint(
        position = PlayerPosition.First, type = Point.Type.Pitch
    )

    private fun addOut(listener: ViewChangeListeners) = listener.addPoint(
        position = PlayerPosition.First, count = 1, type = Point.Type.Out
    )

    private fun removeOut(listener: ViewChangeListeners) = listener.removePoint(
        position = PlayerPosition.First, type = Point.Type.Out
    )

    private fun addInning(listener: ViewChangeListeners) = listener.addPoint(
        position = PlayerPosition.First, count = 1, type = Point.Type.Inning
    )

    private fun removeInning(listener: ViewChangeListeners) = listener.removePoint(
        position = PlayerPosition.First, type = Point.Type.Inning
    )

    private fun resetCount(listener: ViewChangeListeners) = with(listener) {
        resetPoints(PlayerPosition.First, Point.Type.Ball)
        resetPoints(PlayerPosition.First, Point.Type.Strike)
    }

    private fun resetOuts(listener: ViewChangeListeners) =
        listener.resetPoints(PlayerPosition.First, Point.Type.Out)

    private fun resetPitches(listener: ViewChangeListeners) = listener.resetPoints(
        PlayerPosition.First, Point.Type.Pitch
    )

    /**
     * The cast requires the dialog to deliver an Int, otherwise it throws ClassCastException.
     */
    private fun notifyMatchPitchesChanged(match: ManualMatch, listener: ViewChangeListeners, newValue: Any?) {
        val currentValue = match.points.formatPitchCount()
        val value = newValue as Int
        // addPitchPoints runs for every confirmed value, but the listener is told only when the
        // value differs from the string read before it; shown "12" and entered 12 sends nothing,
        // entered 15 sends 15.
        match.addPitchPoints(value)
        if (currentValue != newValue.toString()) {
            listener.onPitchCountChanged(value)
        }
    }

    /**
     * The current remote pitch value is read again at confirm time and compared as a string with
     * the entered number.
     */
    private fun notifyPitchesChanged(data: RemoteMatchData, listener: ViewChangeListeners, newValue: Any?) {
        val value = newValue as Int
        val currentValue = data.score.baseballScores!!
            .firstOrNull { it.type == RemoteScoreBaseballValueType.PITCHES }
            ?.pointValue!!
        if (currentValue != value.toString()) {
            listener.onPitchCountChanged(value)
        }
    }

    /**
     * Sets up the action that opens the pitches dialog for the given match.
     */
    private fun scheduleDialog(
        match: ManualMatch? = null,
        data: RemoteMatchData? = null,
        block: (Any) -> Unit
    ) {
        // The lambda captures match, data and block, and the dialog opens only when the user taps.
        // A manual match wins when both are given; with neither, the tap does nothing.
        pendingAction = {
            when {
                match != null -> showPitchesDialog(match = match, block = block)
                data != null -> showPitchesDialog(data = data, block = block)
            }
        }
    }

    private fun showPitchesDialog(
        match: ManualMatch? = null,
        data: RemoteMatchData? = null,
        block: (Any) -> Unit
    ) {
        // A new content view and dialog are built on each tap, pre-filled with the pitch count
        // from the same source as the display.
        val ctx = context
        val contentView = BaseballPitchesDialogContentView(ctx)
        when {
            match != null -> contentView.setPitches(match.points.formatPitchCount())
            data != null -> {
                val score = data.score.baseballScores
                    ?.firstOrNull { it.type == RemoteScoreBaseballValueType.PITCHES }
                    ?.pointValue
                // Throws NullPointerException if the remote data lacks a baseball list or a
                // pitches entry.
                contentView.setPitches(score!!)
            }
        }
        // Cancel closes the dialog with no callback; only the positive button passes the entered
        // pitches to block.
        AlertDialog.Builder(ctx, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
            .setView(contentView)
            .setNegativeButton(ctx.getString(R.string.button_cancel)) { _, _ -> }
            .setPositiveButton(ctx.getString(R.string.confirm_change)) { _, _ ->
                block(contentView.getPitches())
            }
            .show()
    }

    /**
     * The reset labels come from HTML string resources, so markup in them is rendered using the
     * legacy parsing mode.
     */
    private fun bindHelpLabels() = with(binding) {
        baseBallScoringTeam1Title.text = HtmlCompat.fromHtml(
            context.getString(R.string.baseball_outs_reset_message), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        baseBallScoringTeam1.text = HtmlCompat.fromHtml(
            context.getString(R.string.baseball_count_reset_message), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        baseBallScoringTeam2.text = HtmlCompat.fromHtml(
            context.getString(R.string.baseball_pitches_reset_message), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Implemented by the host. Apart from the addPitchPoints call on a manual match, every score
     * change in this view goes out through these calls.
     */
    interface ViewChangeListeners {
        fun addPoint(position: PlayerPosition, count: Int, type: Point.Type)
        fun removePoint(position: PlayerPosition, type: Point.Type)
        fun resetPoints(position: PlayerPosition, type: Point.Type)
        fun onPitchCountChanged(count: Int)
    }
}
