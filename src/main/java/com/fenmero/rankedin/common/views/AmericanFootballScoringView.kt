/*
 * Shows one player's row of American football scoring controls (color swatch, name, score text and
 * point buttons) and reports changes through PlayerScoringViewNew.ViewChangeListeners. Both bind
 * methods follow the same order: fill in the player, reveal and constrain the buttons while
 * loading the sport settings, wire the point buttons, then store the action that the divider and
 * icons run. That action opens a player edit dialog only for premium users, and premium status is
 * read back from whether secondIcon is hidden. viewSettings is shared state: the point buttons
 * send nothing until prepareScoringControls has set it.
 */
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

class AmericanFootballScoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so that init can add the root as this layout's only direct child.
     */
    private val binding =
        AmericanFootballScoringViewBinding.inflate(LayoutInflater.from(context), this, false)

    private var viewSettings: SportViewSettings? = null
    /**
     * Single handler for taps on the divider and both icons; while it is null, before any bind,
     * those taps do nothing.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Premium status is not stored anywhere else; it follows from secondIcon's visibility as set
     * by setPremiumUser, so setPremiumUser(true) hides the icon and makes this true.
     */
    val isPremiumUser: Boolean get() = !binding.secondIcon.isVisible

    init {
        addView(binding.root)

        // Subscribed once for the view's lifetime; each tap runs whatever pendingAction holds at
        // that moment, so a bind after construction still takes effect.
        RxView.clicks(binding.topDivider)
            .mergeWith(RxView.clicks(binding.firstIcon))
            .mergeWith(RxView.clicks(binding.secondIcon))
            .subscribe { pendingAction?.invoke() }
    }

    /**
     * The score text comes from the match's current state, and a confirmed edit also writes the
     * new name and color back into the match before the listener hears of it.
     */
    fun bindManualMatch(
        player: Player,
        match: ManualMatch,
        listener: PlayerScoringViewNew.ViewChangeListeners
    ) {
        setupPlayer(player)
        prepareScoringControls()

        setupPointsControls(match.formatScoreText(player), player.position, listener)

        setPendingAction(player, match.entity.sportType) {
            onPlayerChanged(player, match, listener, it)
        }
    }

    /**
     * The caller supplies preformatted points, and a confirmed edit goes straight to
     * onPlayerUpdated without touching any match.
     */
    fun bindSportPoints(
        player: Player,
        sportType: SportType,
        points: String,
        listener: PlayerScoringViewNew.ViewChangeListeners,
    ) {
        setupPlayer(player)
        prepareScoringControls()

        setupPointsControls(points, player.position, listener)

        setPendingAction(player, sportType) { listener.onPlayerUpdated(it) }
    }

    fun setPremiumUser(isPremiumUser: Boolean) {
        binding.secondIcon.setVisible(!isPremiumUser)
    }

    private fun setupPlayer(player: Player) {
        binding.colorView.setColor(player.color)
        binding.sixthText.text = player.name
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

    /**
     * Premium status is checked when the user taps, not at bind time, so a later setPremiumUser
     * call still decides whether the dialog or the trial notice appears.
     */
    private fun checkTrialAndShowDialog(
        player: Player,
        sportType: SportType,
        onOk: (Player) -> Unit,
    ) {
        if (isPremiumUser) {
            showPlayerChangeDialog(player, sportType, onOk)
        } else {
            TrialExpiredDialog.show(context)
        }
    }

    /**
     * Must run before setupPointsControls, because it sets the viewSettings that
     * dispatchPointsForType reads.
     */
    private fun prepareScoringControls() {
        applyConstraints()

        binding.firstText.setVisible(true)
        binding.secondText.setVisible(true)
        binding.thirdText.setVisible(true)
        binding.fourthText.setVisible(true)
        binding.middleLayout.setVisible(true)

        // Always the American football settings, whatever sportType was passed to bindSportPoints.
        viewSettings = SportType.AmericanFootball.settings
    }

    /**
     * Clones scoreLayout's current constraints, links one child's end to another child's start,
     * and applies the result back, so every other constraint is kept.
     */
    private fun applyConstraints() {
        val viewBinding = binding
        ConstraintSet().apply {
            val view = viewBinding.scoreLayout
            clone(view)
            connect(
                2131362839,
                ConstraintSet.END,
                2131363202,
                ConstraintSet.START
            )
            applyTo(view)
        }
    }

    private fun setupPointsControls(
        text: String,
        playerId: PlayerPosition,
        viewChangeListeners: PlayerScoringViewNew.ViewChangeListeners,
    ) {
        bindScoreControls(
            text = text,
            onPointsClick = { score ->
                viewChangeListeners.onPointsChanged(playerId, score)
            },
            onMinusOne = {
                viewChangeListeners.onMinusPoints(playerId)
            }
        )
    }

    /**
     * throttleFirst lets only the first tap in each 500 ms window through: taps at 0, 200 and 600
     * ms fire at 0 and 600.
     */
    private fun bindScoreControls(
        text: String,
        onPointsClick: (Int) -> Unit,
        onMinusOne: () -> Unit
    ) {
        binding.seventhText.text = text
        // The minus button passes no amount; the listener decides how much to take away.
        RxView.clicks(binding.fourthText)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onMinusOne() }
        RxView.clicks(binding.firstText)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dispatchPointsForType(1, onPointsClick) }
        RxView.clicks(binding.secondText)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dispatchPointsForType(3, onPointsClick) }
        RxView.clicks(binding.thirdText)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dispatchPointsForType(6, onPointsClick) }
    }

    /**
     * type is a key that picks a settings field, not the points themselves: the secondText button
     * sends 3, which reads threePointValue. An unknown key gives null and nothing is sent.
     */
    private fun dispatchPointsForType(type: Int, onPointsClick: (Int) -> Unit) {
        val settings = viewSettings ?: return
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
        // The positive button reads dialogContent.player, the player as edited in the dialog, not
        // the player that was originally bound.
        val dialogContent = PlayerChangeDialogContentView(ctx).also { it.bind(player, sportType) }

        AlertDialog.Builder(ctx, 2132017154)
            .setView(dialogContent)
            .setNegativeButton(ctx.getString(2131951706)) { _, _ -> /* no-op */ }
            .setPositiveButton(ctx.getString(2131952247)) { _, _ -> onOk(dialogContent.player) }
            .show()
    }

    private fun onPlayerChanged(
        player: Player,
        match: ManualMatch,
        viewChangeListeners: PlayerScoringViewNew.ViewChangeListeners,
        newPlayer: Player
    ) {
        // Only the names are compared, so a change of color alone is reported as an update. Name
        // and color are both written to the match at newPlayer.position either way.
        val changed = player.name != newPlayer.name
        match.setPlayerName(newPlayer.name, newPlayer.position)
        match.setPlayerColor(newPlayer.color, newPlayer.position)

        if (changed) {
            viewChangeListeners.onPlayerChanged(newPlayer)
        } else {
            viewChangeListeners.onPlayerUpdated(newPlayer)
        }
    }

    /**
     * Builds the points text from the match's current game and set, the player's position, the
     * tiebreak flags and the sport type, using the PointsView display type.
     */
    private fun ManualMatch.formatScoreText(player: Player): String {
        val backgroundColorTintType = entity
        return points.formatScoreDisplay(
            backgroundColorTintType.currentGame,
            backgroundColorTintType.currentSet,
            player.position,
            ChangeScoreView.Type.PointsView,
            backgroundColorTintType.isTiebreakOn,
            backgroundColorTintType.sportType,
            backgroundColorTintType.isSuperTiebreakOn,
        )
    }
}
