/*
 * Shows one player's colour, name and two score controls, and reports score changes and edit
 * results to a listener supplied by the caller. The controls do nothing until bind is called: it
 * fills the player views, hides the points control unless the sport is tennis, wires both
 * ChangeScoreView children to the listener and stores the reset and edit actions. Tapping the
 * open-dialog area runs the stored edit action, which shows a dialog; saving it writes the new
 * name and colour into the match by position and then fires the stored reset action. An optional
 * XML flag rearranges the two score controls into a side-by-side chain when the view is inflated.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.views.PlayerColorView
import com.rankedin.video.R

import core.app.common.ui.updateConstraints
import core.app.common.utils.enums.SportType
import core.app.common.utils.views.setVisibleOrGone

class PlayerScoringView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Callbacks carry the player's position, so one listener can serve the views of both players.
    interface ViewChangeListener {
        fun onGamesChanged(playerPosition: PlayerPosition)
        fun onPointsChanged(playerPosition: PlayerPosition)
        fun onResetRequested()
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.player_scoring_view, this, true)

        // Runs after inflation because applyRootConstraints looks up views inside the inflated
        // layout.
        readAttributes(attrs)

        // editAction is read at click time, not now, so taps before bind do nothing and taps after
        // a rebind act on the latest player.
        findViewById<View>(R.id.openDialogView).setOnClickListener {
            editAction?.invoke()
        }
    }

    // Kotlin runs property initializers and init blocks in declaration order, so these null
    // initializers run after the init block above; any value assigned to them inside init would be
    // reset to null.
    private var resetAction: (() -> Unit)? = null
    private var editAction: (() -> Unit)? = null

    private fun setupPlayer(player: Player) {
        findViewById<PlayerColorView>(R.id.playerColorView).setColor(player.color)
        findViewById<TextView>(R.id.playerNameTextView).apply {
            text = player.name
        }
    }

    private fun bindListeners(
        player: Player,
        match: ManualMatch,
        listener: ViewChangeListener
    ) {
        findViewById<ChangeScoreView>(R.id.pointsInGameView).apply {
            setup(player, match, ChangeScoreView.ViewType.PointsView) {
                listener.onPointsChanged(player.position)
            }
        }

        findViewById<ChangeScoreView>(R.id.gamesInSetView).apply {
            setup(player, match, ChangeScoreView.ViewType.GamesView) {
                listener.onGamesChanged(player.position)
            }
        }

        // The reset callback is stored rather than called, so the edit dialog can request a reset
        // after saving.
        resetAction = { listener.onResetRequested() }
    }

    private fun showEditDialog(
        player: Player,
        match: ManualMatch
    ) {
        val content = EditPlayerView(context).also {
            it.player = player
        }
        val builder =
            AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
                setView(content)
                setNegativeButton(context.getString(R.string.cancel)) { _, _ -> }
                // Name and colour are written by the edited player's position, then a reset is
                // requested so the listener can refresh from the updated match.
                setPositiveButton(context.getString(R.string.save)) { _, _ ->
                    val newPlayer = content.player
                    match.changePlayerName(newPlayer.name, newPlayer.position)
                    match.changePlayerColor(newPlayer.color, newPlayer.position)
                    resetAction?.invoke()
                }
            }

        builder.show()
    }

    // Clears each control's horizontal constraints before connecting them into a chain: games is
    // pinned to the parent's start, points to the parent's end, and each is pinned to the other.
    private fun applyRootConstraints() {
        findViewById<ConstraintLayout>(R.id.playerScoringRootConstraintLayout).updateConstraints {
            clear(R.id.pointsInGameView, ConstraintSet.START)
            clear(R.id.pointsInGameView, ConstraintSet.END)
            clear(R.id.gamesInSetView, ConstraintSet.START)
            clear(R.id.gamesInSetView, ConstraintSet.END)
            connect(R.id.pointsInGameView, ConstraintSet.START, R.id.gamesInSetView, ConstraintSet.END)
            connect(R.id.pointsInGameView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.gamesInSetView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.gamesInSetView, ConstraintSet.END, R.id.pointsInGameView, ConstraintSet.START)
        }
    }

    private fun prepareEditAction(player: Player, match: ManualMatch) {
        // Each bind replaces the action, so the dialog edits the player and match last bound.
        editAction = { showEditDialog(player, match) }
    }

    // The points-in-game control is shown only for tennis; for any other sport it is set to gone
    // and takes no space.
    private fun updateSportMode(sportMode: SportType) {
        findViewById<ChangeScoreView>(R.id.pointsInGameView).apply {
            setVisibleOrGone(sportMode == SportType.Tennis)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlayerScoringView, 0, 0)
        // first attribute of the PlayerScoringView styleable
        val applyRootConstraints =
            a.getBoolean(0, false)
        a.recycle()
        // The attribute defaults to false, so the layout's own constraints stay unless the XML
        // sets it to true.
        if (applyRootConstraints) applyRootConstraints()
    }

    // Each call rewires the score controls and replaces both stored actions, so the view acts on
    // the most recent player, match and listener.
    fun bind(
        player: Player,
        match: ManualMatch,
        viewChangeListeners: ViewChangeListener
    ) {
        setupPlayer(player)
        updateSportMode(match.entity.sportType)
        bindListeners(player, match, viewChangeListeners)
        prepareEditAction(player, match)
    }
}
