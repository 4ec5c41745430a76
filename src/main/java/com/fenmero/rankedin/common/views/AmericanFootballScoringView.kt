package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.AmericanFootballScoringViewBinding
import com.fenmero.rankedin.extensions.formatScoreDisplay
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.SportViewSettings
import com.fenmero.rankedin.shared.util.isVisible
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import java.util.concurrent.TimeUnit

/**
 * Scoring row for one player. It shows the player's colour, name and score, and forwards point
 * taps and player edits to the listener given at bind time.
 */
class AmericanFootballScoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        AmericanFootballScoringViewBinding.inflate(LayoutInflater.from(context), this, false)

    private var viewSettings: SportViewSettings? = null
    /**
     * Stays null until the first bind, so a tap on the divider or icons before then does nothing.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Premium state is read back from the icon's visibility, so setPremiumUser is its only source.
     */
    val isPremiumUser: Boolean get() = !binding.playerNamePremiumIcon.isVisible

    init {
        addView(binding.root)

        // The divider, first icon and premium icon all run the same pending action.
        RxView.a(binding.topDivider)
            .g0(RxView.a(binding.firstIcon))
            .g0(RxView.a(binding.playerNamePremiumIcon))
            .t0 { pendingAction?.invoke() }
    }

    fun bindManualMatch(
        player: Player,
        match: ManualMatch,
        listener: PlayerScoringView.ViewChangeListeners
    ) {
        setupPlayer(player)
        prepareScoringControls()

        setupPointsControls(match.formatScoreText(player), player.position, listener)

        setPendingAction(player, match.entity.sportType) {
            onPlayerChanged(player, match, listener, it)
        }
    }

    fun bindSportPoints(
        player: Player,
        sportType: SportType,
        points: String,
        listener: PlayerScoringView.ViewChangeListeners,
    ) {
        setupPlayer(player)
        prepareScoringControls()

        setupPointsControls(points, player.position, listener)

        setPendingAction(player, sportType) { listener.onPlayerUpdated(it) }
    }

    fun setPremiumUser(isPremiumUser: Boolean) {
        binding.playerNamePremiumIcon.setVisible(!isPremiumUser)
    }

    private fun setupPlayer(player: Player) {
        binding.colorView.setColor(player.color)
        binding.playerNameText.text = player.name
    }

    // Only the first bound player/sport type is kept for the change dialog.
    private fun setPendingAction(
        player: Player,
        sportType: SportType,
        onOk: (Player) -> Unit,
    ) {
        pendingAction = pendingAction
            ?: { checkTrialAndShowDialog(player, sportType, onOk) }
    }

    private fun checkTrialAndShowDialog(
        player: Player,
        sportType: SportType,
        onOk: (Player) -> Unit,
    ) {
        // Non-premium users get the trial dialog instead, and onOk is never called.
        if (isPremiumUser) {
            showPlayerChangeDialog(player, sportType, onOk)
        } else {
            TrialExpiredDialog.show(context)
        }
    }

    private fun prepareScoringControls() {
        applyConstraints()

        binding.addPointOne.setVisible(true)
        binding.addPointThree.setVisible(true)
        binding.addPointSix.setVisible(true)
        binding.minusOnePoint.setVisible(true)
        binding.llThreePoints.setVisible(true)

        // Point values always come from the American football settings, whatever sportType was
        // passed to bindSportPoints.
        viewSettings = SportType.AmericanFootball.getSettings()
    }

    private fun applyConstraints() {
        val viewBinding = binding
        ConstraintSet().apply {
            val view = viewBinding.constraintLayout
            i(view)
            j(
                2131362839,
                ConstraintSet.END,
                2131363202,
                ConstraintSet.START
            )
            c(view)
        }
    }

    private fun setupPointsControls(
        text: String,
        playerId: PlayerPosition?,
        viewChangeListeners: PlayerScoringView.ViewChangeListeners,
    ) {
        bindScoreControls(
            text = text,
            onPointsClick = { score ->
                viewChangeListeners.onPointsAdded(playerId, score)
            },
            onMinusOne = {
                viewChangeListeners.onMinusOnePoint(playerId)
            }
        )
    }

    private fun bindScoreControls(
        text: String,
        onPointsClick: (Int) -> Unit,
        onMinusOne: () -> Unit
    ) {
        binding.scoreText.text = text
        RxView.a(binding.minusOnePoint)
            .D0(500, TimeUnit.MILLISECONDS)
            .t0 { onMinusOne() }
        RxView.a(binding.addPointOne)
            .D0(500, TimeUnit.MILLISECONDS)
            .t0 { dispatchPointsForType(1, onPointsClick) }
        RxView.a(binding.addPointThree)
            .D0(500, TimeUnit.MILLISECONDS)
            .t0 { dispatchPointsForType(3, onPointsClick) }
        RxView.a(binding.addPointSix)
            .D0(500, TimeUnit.MILLISECONDS)
            .t0 { dispatchPointsForType(6, onPointsClick) }
    }

    private fun dispatchPointsForType(type: Int, onPointsClick: (Int) -> Unit) {
        // A tap that arrives before viewSettings is set is dropped.
        val settings = viewSettings ?: return
        // The key is the button, not the points sent. For example, the three-point button sends
        // whatever threePointValue holds, and any other key sends nothing.
        val points = when (type) {
            1 -> settings.onePointValue
            3 -> settings.threePointValue
            6 -> settings.sixPointValue
            else -> null
        }
        points?.let { onPointsClick(it) }
    }

    private fun showPlayerChangeDialog(
        player: Player,
        sportType: SportType,
        onOk: (Player) -> Unit,
    ) {
        val ctx = context
        val dialogContent = PlayerChangeDialogContentView(ctx).also { it.bind(player, sportType) }

        AlertDialog.Builder(ctx, 2132017154)
            .setView(dialogContent)
            .g(ctx.getString(2131951706)) { _, _ -> /* no-op */ }
            .k(ctx.getString(2131952247)) { _, _ -> onOk(dialogContent.getPlayer()) }
            .n()
    }

    private fun onPlayerChanged(
        player: Player,
        match: ManualMatch,
        viewChangeListeners: PlayerScoringView.ViewChangeListeners,
        newPlayer: Player
    ) {
        // This is compared before the match is written. A name change counts as a replaced player;
        // a colour-only change counts as an update.
        val changed = player.name != newPlayer.name
        // Name and colour are stored in the match in both cases, before the listener is told.
        match.setPlayerName(newPlayer.name, newPlayer.position)
        match.setPlayerColor(newPlayer.color, newPlayer.position)

        if (changed) {
            viewChangeListeners.onPlayerReplaced(newPlayer)
        } else {
            viewChangeListeners.onPlayerUpdated(newPlayer)
        }
    }

    /**
     * Builds the score text for this player's position from the match entity's colours and display
     * flags.
     */
    private fun ManualMatch.formatScoreText(player: Player): String {
        val backgroundColorTintType = entity
        return formatScoreDisplay(
            points,
            backgroundColorTintType.backgroundColor,
            backgroundColorTintType.textColor,
            player.position,
            ChangeScoreView.Type.PointsView,
            backgroundColorTintType.hideRight,
            backgroundColorTintType.sportType,
            backgroundColorTintType.shouldDarkenColor,
        )
    }
}
