/*
 * A row for one cricket player that shows the player's colour and name. It also shows a button
 * whose image and selected state mark whether that player's side is the current batting team. The
 * row binds either to a locally kept ManualMatch or to RemoteMatchData. Both paths share
 * bindPlayer; they differ in where the batting team comes from and in what happens after the
 * player is edited. Clicks on the divider, icon view or status icon run scoreChangeAction, which
 * the latest bind installs: premium users get a dialog to edit the player, others get the
 * trial-expired dialog.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.CricketPlayerScoringViewBinding
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.isVisible
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import java.util.concurrent.TimeUnit

class CricketPlayerScoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks through which the row reports edits, team changes and position picks to its owner.
     */
    interface ViewChangeListeners {
        fun onPlayerUpdated(player: Player)
        fun onPlayerTeamChanged(player: Player)
        fun onPositionSelected(position: PlayerPosition)
    }

    private val binding: CricketPlayerScoringViewBinding =
        CricketPlayerScoringViewBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Null until the first bind, so clicks made before any bind do nothing.
     */
    private var scoreChangeAction: (() -> Unit)? = null

    /**
     * Derived from the status icon's visibility rather than a stored flag: a hidden icon means
     * premium.
     */
    fun isPremiumUser(): Boolean = !binding.statusIcon.isVisible

    init {
        addView(binding.root)

        // The three click sources are merged into one subscription made once in init, so rebinding
        // does not add more. Each click runs whichever action is installed at that moment.
        RxView.clicks(binding.divider)
            .mergeWith(RxView.clicks(binding.iconView))
            .mergeWith(RxView.clicks(binding.statusIcon))
            .subscribe { scoreChangeAction?.invoke() }
    }

    fun bindManualMatch(match: ManualMatch, player: Player, listener: ViewChangeListeners) {
        bindPlayer(player, listener)
        // If currentCricketBattingTeam equals this player's position, the button shows the first
        // drawable and is selected, and onPlayerImageTapped then ignores taps on it.
        if (match.entity.currentCricketBattingTeam == player.position) {
            binding.removeButton.setImageDrawable(AppCompatResources.getDrawable(context, 2131231318))
            binding.removeButton.isSelected = true
        } else {
            binding.removeButton.setImageDrawable(AppCompatResources.getDrawable(context, 2131231319))
            binding.removeButton.isSelected = false
        }
        // Each bind installs the action, so the dialog takes the last call's player, sport type
        // and callback.
        scheduleChangeDialog(player, match.entity.sportType) {
            applyPlayerUpdate(player, match, listener, it)
        }
    }

    fun bindRemoteMatch(remoteMatchData: RemoteMatchData, player: Player, listener: ViewChangeListeners) {
        bindPlayer(player, listener)
        // Same rule as the manual path, with the batting team read from the remote score.
        if (remoteMatchData.score.currentCricketBattingTeam == player.position) {
            binding.removeButton.setImageDrawable(AppCompatResources.getDrawable(context, 2131231318))
            binding.removeButton.isSelected = true
        } else {
            binding.removeButton.setImageDrawable(AppCompatResources.getDrawable(context, 2131231319))
            binding.removeButton.isSelected = false
        }
        scheduleChangeDialog(player, remoteMatchData.type) {
            // The remote path changes no match here; it only reports the edited player.
            notifyPlayerUpdated(listener, it)
        }
    }

    private fun bindPlayer(player: Player, listeners: ViewChangeListeners) {
        binding.playerColor.setColor(player.color)
        binding.label.text = player.name

        // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
        // quick double tap reports the position once.
        RxView.clicks(binding.removeButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onPlayerImageTapped(listeners, player, it) }
    }

    fun setPremiumUser(isPremiumUser: Boolean) {
        binding.statusIcon.setVisible(!isPremiumUser)
    }

    private fun notifyPlayerUpdated(listeners: ViewChangeListeners, player: Player) {
        listeners.onPlayerUpdated(player)
    }

    private fun applyPlayerUpdate(
        player: Player,
        match: ManualMatch,
        listeners: ViewChangeListeners,
        editedPlayer: Player
    ) {
        // Only a name difference counts as a team change. For example, a colour-only edit ends in
        // onPlayerUpdated.
        val changedTeam = player.name != editedPlayer.name
        // The match is written at the edited player's position before any listener runs, so
        // listeners see the updated name and colour.
        with(match) {
            setPlayerName(editedPlayer.name, editedPlayer.position)
            setPlayerColor(editedPlayer.color, editedPlayer.position)
        }
        if (changedTeam) {
            listeners.onPlayerTeamChanged(editedPlayer)
        } else {
            listeners.onPlayerUpdated(editedPlayer)
        }
    }

    private fun scheduleChangeDialog(player: Player, type: SportType, action: (Player) -> Unit) {
        // Premium status is checked when the click happens, not at bind time, so a later
        // setPremiumUser call still takes effect.
        scoreChangeAction = {
            if (isPremiumUser()) {
                showPlayerChangeDialog(player, type, action)
            } else {
                TrialExpiredDialog.show(context)
            }
        }
    }

    private fun onPlayerImageTapped(listeners: ViewChangeListeners, player: Player, ignored: Any) {
        // Only a tap on a non-batting side reports its position.
        if (binding.removeButton.isSelected.not()) {
            listeners.onPositionSelected(player.position)
        }
    }

    private fun showPlayerChangeDialog(player: Player, type: SportType, action: (Player) -> Unit) {
        // The dialog content is prefilled from the bound player. The confirm button passes
        // dialogContent.player as it stands then, so the user's edits are what reach the action.
        val dialogContent = PlayerChangeDialogContentView(context).apply {
            bind(player, type)
        }
        AlertDialog.Builder(context, 2132017154)
            .setView(dialogContent)
            .setNegativeButton(context.getString(2131951706)) { _, _ -> }
            .setPositiveButton(context.getString(2131952247)) { _, _ ->
                action(dialogContent.player)
            }.show()
    }
}
