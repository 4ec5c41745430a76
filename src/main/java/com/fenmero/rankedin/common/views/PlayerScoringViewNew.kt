/*
 * Shows one player's name, colour, points and games and turns taps on its buttons into calls on a
 * ViewChangeListeners. A caller binds it through bindMatchPlayer or bindSportPlayer.
 * bindMatchPlayer builds the score strings from a ManualMatch and writes name and colour edits
 * back into it. bindSportPlayer takes ready-made strings and only reports edits. Both paths set
 * name and colour, choose the visible controls and constraints from the sport type, store that
 * sport's point settings, wire the point and game buttons for the player's position and store a
 * pending edit action. The divider and action images run that action, and the visibility of the
 * premium icon set by setPremiumUser decides which dialog it opens.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.PlayerScoringViewNewBinding
import com.fenmero.rankedin.extensions.formatScoreDisplay
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.SportViewSettings
import com.fenmero.rankedin.shared.util.isVisible
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created in code or inflated from XML.
 */
class PlayerScoringViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the score and player changes made in this view (and in AmericanFootballScoringView).
     */
    interface ViewChangeListeners {
        /**
         * points is the amount to add: bindPointsDisplay passes 1 for the plain add buttons and
         * the sport's configured value for the three value buttons.
         */
        fun onPointsChanged(position: PlayerPosition, points: Int)
        fun onMinusPoints(position: PlayerPosition)
        fun onGameAdded(position: PlayerPosition)
        fun onGameRemoved(position: PlayerPosition)
        /**
         * Called from bindMatchPlayer's save callback only when the edited name differs from the
         * bound one.
         */
        fun onPlayerChanged(player: Player)
        /**
         * Called when only the colour or other data changed, and on every save made after
         * bindSportPlayer.
         */
        fun onPlayerUpdated(player: Player)
    }

    /**
     * Inflated with attachToRoot false and added in init, so the binding's root becomes the child
     * of this layout.
     */
    private val binding =
        PlayerScoringViewNewBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Action run when the divider, the action image or the premium icon is clicked.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Settings of the current sport, used by the configurable point buttons.
     */
    private var sportSettings: SportViewSettings? = null

    init {
        // The three click streams share one handler that reads pendingAction at click time, so a
        // click runs the action stored by the most recent bind.
        addView(binding.root)
        RxView.clicks(binding.firstDividerView).mergeWith(RxView.clicks(binding.firstActionImage))
            .mergeWith(RxView.clicks(binding.secondActionImage))
            .subscribe {
                invokePendingAction()
            }
    }

    /**
     * When user wants to change the Player data we show this dialog
     */
    private fun showPlayerChangeDialog(
        player: Player,
        type: SportType,
        onSave: (Player) -> Unit
    ) {
        // onSave receives whatever dialogView.player holds when Save is pressed; Cancel has an
        // empty handler, so nothing is written.
        val dialogView = PlayerChangeDialogContentView(context)
        dialogView.bind(player, type)

        AlertDialog.Builder(
            context,
            com.fenmero.rankedin.shared.R.style.AlertDialog
        )
            .setView(dialogView)
            .setNegativeButton(context.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(context.getString(R.string.save)) { _, _ ->
                onSave(dialogView.player)
            }
            .show()
    }

    /**
     * Adjusts the score layout constraints for baseball.
     */
    private fun applyBaseballConstraints() {
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints of scoreLayout, so only the label's horizontal
        // constraints change when the set is applied back.
        constraintSet.clone(binding.scoreLayout)
        constraintSet.centerHorizontally(R.id.first_label_text, ConstraintSet.PARENT_ID)
        constraintSet.applyTo(binding.scoreLayout)
    }

    /**
     * Stores the action that opens the player change dialog, or the trial dialog
     * when premium features are not available. Each bind replaces it, so the dialog opens with the
     * player, sport and save callback of the last bind.
     */
    private fun storePendingAction(
        player: Player,
        type: SportType,
        onSave: (Player) -> Unit
    ) {
        // The lambda captures this bind's player, type and onSave, and calls isPremiumLocked at
        // click time, so a setPremiumUser call made after the bind still changes which dialog
        // opens.
        pendingAction = {
            if (isPremiumLocked()) {
                showPlayerChangeDialog(player, type, onSave)
            } else {
                TrialExpiredDialog.show(context)
            }
        }
    }

    /**
     * Adjusts the score layout constraints for the three point button row.
     */
    private fun applyThreePointConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.scoreLayout)
        // Ties the end of the remove label to the start of the first value button, so the label
        // sits directly before the row of value buttons.
        constraintSet.connect(
            R.id.first_label_text,
            ConstraintSet.END,
            R.id.first_value_text,
            ConstraintSet.START
        )
        constraintSet.applyTo(binding.scoreLayout)
    }

    /**
     * Layout for the first player: points first, then games.
     */
    private fun applyFirstPositionLayout() {
        // 0 here is ConstraintLayout's parent id; each opposite side is set to UNSET so the old
        // and new constraints do not both apply. Reassigning layoutParams makes the view lay out
        // again.
        binding.headerText.layoutParams =
            (binding.headerText.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToStart = binding.totalText.id
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        binding.totalText.layoutParams =
            (binding.totalText.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToEnd = binding.headerText.id
                endToEnd = 0
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToStart = ConstraintLayout.LayoutParams.UNSET
            }
        // For the first player the points buttons (first and second status images) go to the
        // parent's start and the games buttons (third and fourth) to its end.
        binding.firstStatusImage.layoutParams =
            (binding.firstStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        binding.secondStatusImage.layoutParams =
            (binding.secondStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        binding.thirdStatusImage.layoutParams =
            (binding.thirdStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = 0
            }
        binding.fourthStatusImage.layoutParams =
            (binding.fourthStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = 0
            }
    }

    /**
     * Layout for the second player: games first, then points.
     */
    private fun applySecondPositionLayout() {
        // Mirror of applyFirstPositionLayout: totals take the start side and the header the end
        // side.
        binding.totalText.layoutParams =
            (binding.totalText.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToStart = binding.headerText.id
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        binding.headerText.layoutParams =
            (binding.headerText.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToEnd = binding.totalText.id
                endToEnd = 0
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToStart = ConstraintLayout.LayoutParams.UNSET
            }
        // Points buttons move to the parent's end and games buttons to its start, the reverse of
        // the first player.
        binding.firstStatusImage.layoutParams =
            (binding.firstStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = 0
            }
        binding.secondStatusImage.layoutParams =
            (binding.secondStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = 0
            }
        binding.thirdStatusImage.layoutParams =
            (binding.thirdStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        binding.fourthStatusImage.layoutParams =
            (binding.fourthStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
    }

    /**
     * Runs the stored pending action, if any.
     */
    private fun invokePendingAction() {
        // pendingAction stays null until the first bind, so earlier clicks do nothing.
        pendingAction?.invoke()
    }

    /**
     * Passes the sport's configured point value for the given button index, if it is set.
     */
    private fun emitSettingValue(
        index: Int,
        onPointsChanged: (value: Int) -> Unit
    ) {
        // With no stored settings, an index outside 1 to 3, or a null value for that index, no
        // callback is made. For example, index 2 with secondPoints of 3 calls onPointsChanged(3).
        val sport = sportSettings ?: return
        when (index) {
            1 -> sport.firstPoints
            2 -> sport.secondPoints
            3 -> sport.thirdPoints
            else -> return
        }?.let {
            onPointsChanged(it)
        }
    }

    /**
     * Shows the controls for the given sport and stores its settings.
     */
    private fun applySportLayout(
        type: SportType,
        position: PlayerPosition
    ) {
        // Padel and Tennis share the game controls; every other sport without its own branch gets
        // the single add and remove buttons.
        when (type) {
            SportType.Padel,
            SportType.Tennis -> showGameControls(position)
            SportType.Basketball -> showBasketballControls()
            SportType.RugbyXIII -> showRugbyXIIIControls()
            SportType.RugbyXV -> showRugbyXVControls()
            SportType.Baseball -> showBaseballControls()
            else -> showAllPointControls()
        }
        // Stored after the layout is chosen and read later, at click time, by emitSettingValue.
        sportSettings = type.settings
    }

    /**
     * Baseball: single point buttons, no games.
     */
    private fun showBaseballControls() {
        // thirdIconImage adds one point and secondDividerView removes points, as wired in
        // bindPointsDisplay; the games counter is hidden.
        applyBaseballConstraints()
        binding.thirdIconImage.setVisible(true)
        binding.secondDividerView.setVisible(true)
        binding.totalText.setVisible(false)
        binding.secondCounterText.setVisible(false)
    }

    /**
     * Basketball: one, two and three point buttons.
     */
    private fun showBasketballControls() {
        // The three value texts add the sport's configured amounts and firstLabelText removes
        // points.
        applyThreePointConstraints()
        binding.firstValueText.setVisible(true)
        binding.secondValueText.setVisible(true)
        binding.thirdValueText.setVisible(true)
        binding.firstLabelText.setVisible(true)
        binding.buttonRow.setVisible(true)
        binding.totalText.setVisible(false)
        binding.secondCounterText.setVisible(false)
    }

    /**
     * Default layout: single add and remove point buttons.
     */
    private fun showAllPointControls() {
        // firstIconImage adds one point and secondIconImage removes points.
        binding.secondIconImage.setVisible(true)
        binding.firstIconImage.setVisible(true)
        binding.totalText.setVisible(false)
        binding.secondCounterText.setVisible(false)
    }

    /**
     * Rugby league: scoring buttons with their labels.
     */
    private fun showRugbyXIIIControls() {
        applyThreePointConstraints()
        binding.firstValueText.setVisible(true)
        // Only the button labels change here; the amount added still comes from the sport settings
        // when the button is clicked.
        binding.firstValueText.text = resources.getString(R.string.score_try)
        binding.secondValueText.setVisible(true)
        binding.secondValueText.text = resources.getString(R.string.score_penalty_try)
        binding.thirdValueText.setVisible(true)
        binding.thirdValueText.text = resources.getString(R.string.score_conversion)
        binding.firstLabelText.setVisible(true)
        binding.buttonRow.setVisible(true)
        binding.totalText.setVisible(false)
        binding.secondCounterText.setVisible(false)
    }

    /**
     * Rugby union: scoring buttons with their labels.
     */
    private fun showRugbyXVControls() {
        applyThreePointConstraints()
        binding.firstValueText.setVisible(true)
        // Same three buttons as rugby league with different labels; amounts again come from the
        // settings.
        binding.firstValueText.text = resources.getString(R.string.score_penalty_try)
        binding.secondValueText.setVisible(true)
        binding.secondValueText.text = resources.getString(R.string.score_penalty)
        binding.thirdValueText.setVisible(true)
        binding.thirdValueText.text = resources.getString(R.string.score_conversion_try)
        binding.firstLabelText.setVisible(true)
        binding.buttonRow.setVisible(true)
        binding.totalText.setVisible(false)
        binding.secondCounterText.setVisible(false)
    }

    /**
     * Tennis and padel: point and game controls, placed by the player's position.
     */
    private fun showGameControls(position: PlayerPosition) {
        // Shows the games counter and all four status images: first and second change points,
        // third and fourth change games.
        binding.totalText.setVisible(true)
        binding.secondCounterText.setVisible(true)
        binding.thirdStatusImage.setVisible(true)
        binding.firstStatusImage.setVisible(true)
        binding.fourthStatusImage.setVisible(true)
        binding.secondStatusImage.setVisible(true)
        when (position) {
            PlayerPosition.First -> applyFirstPositionLayout()
            PlayerPosition.Second -> applySecondPositionLayout()
        }
    }

    /**
     * Formatter which gives us the values of this player scores
     */
    private fun formatScore(match: ManualMatch, player: Player, type: ChangeScoreView.Type) =
        match.points.formatScoreDisplay(
            set = match.entity.currentSet,
            game = match.entity.currentGame,
            scoringPlayerPosition = player.position,
            viewType = type,
            isTiebreakOn = match.entity.isTiebreakOn,
            sportType = match.entity.sportType,
            isSuperTiebreakOn = match.entity.isSuperTiebreakOn,
        )

    /**
     * Shows the games count and binds the add and remove game buttons.
     */
    private fun bindGamesCount(
        gamesValue: String,
        onGameAdded: () -> Unit,
        onGameRemoved: () -> Unit
    ) {
        binding.secondCounterText.text = gamesValue
        // throttleFirst passes the first click and drops further clicks for 500 ms, so a quick
        // double tap adds or removes only one game.
        val timeUnit = TimeUnit.MILLISECONDS
        RxView.clicks(binding.thirdStatusImage).throttleFirst(500, timeUnit).subscribe {
            onGameAdded()
        }
        RxView.clicks(binding.fourthStatusImage).throttleFirst(500, timeUnit).subscribe {
            onGameRemoved()
        }
    }

    /**
     * Binds the given [player] of a manual [match] to this view.
     */
    fun bindMatchPlayer(
        player: Player,
        match: ManualMatch,
        onUpdateListener: ViewChangeListeners
    ) {
        // Order matters: the layout step stores the sport settings that the value buttons bound
        // next read when clicked, and the edit action comes last.
        setupPlayer(player)
        applySportLayout(match.entity.sportType, player.position)
        bindScoreControls(
            pointsValue = formatScore(match, player, ChangeScoreView.Type.PointsView),
            gamesValue = formatScore(match, player, ChangeScoreView.Type.GamesView),
            position = player.position,
            listeners = onUpdateListener
        )
        storePendingAction(player, match.entity.sportType) { editedPlayer ->
            val hasNameChanged = player.name != editedPlayer.name
            // Name and colour are both written into the match on every save; the name check only
            // decides which listener method runs.
            match.setPlayerName(editedPlayer.name, editedPlayer.position)
            match.setPlayerColor(editedPlayer.color, editedPlayer.position)
            if (hasNameChanged) onUpdateListener.onPlayerChanged(editedPlayer)
            else onUpdateListener.onPlayerUpdated(editedPlayer)
        }
    }

    /**
     * Binds the given [player] to this view with the points and games values.
     */
    fun bindSportPlayer(
        player: Player,
        sportType: SportType,
        pointsValue: String,
        gamesValue: String,
        onUpdateListener: ViewChangeListeners
    ) {
        // Same steps as bindMatchPlayer, but the caller supplies the score strings and must apply
        // the edited player itself.
        setupPlayer(player)
        applySportLayout(sportType, player.position)
        bindScoreControls(pointsValue, gamesValue, player.position, onUpdateListener)
        storePendingAction(player, sportType) { editedPlayer ->
            onUpdateListener.onPlayerUpdated(editedPlayer)
        }
    }

    private fun setupPlayer(player: Player) {
        // The name is shown in firstCounterText and the colour in colorView.
        binding.colorView.setColor(player.color)
        binding.firstCounterText.text = player.name
    }

    /**
     * Binds the points and games controls to the listeners for the given position.
     */
    private fun bindScoreControls(
        pointsValue: String,
        gamesValue: String,
        position: PlayerPosition,
        listeners: ViewChangeListeners
    ) {
        // The position is captured in each lambda, so the listener learns which player a tap
        // belongs to.
        bindPointsDisplay(pointsValue, { listeners.onPointsChanged(position, it) },
            { listeners.onMinusPoints(position) })
        bindGamesCount(gamesValue, { listeners.onGameAdded(position) },
            { listeners.onGameRemoved(position) })
    }

    /**
     * Wires every points control whatever the sport; the visibility set by applySportLayout
     * decides which of them the user can reach.
     */
    private fun bindPointsDisplay(
        pointsValue: String,
        onPointsChanged: (points: Int) -> Unit,
        onPointsRemoved: () -> Unit
    ) {
        // The points string goes to thirdCounterText, while bindGamesCount fills
        // secondCounterText.
        binding.thirdCounterText.text = pointsValue
        val unit = TimeUnit.MILLISECONDS
        RxView.clicks(binding.firstStatusImage).throttleFirst(500, unit).subscribe { onPointsChanged(1) }
        RxView.clicks(binding.secondStatusImage).throttleFirst(500, unit).subscribe { onPointsRemoved() }
        RxView.clicks(binding.firstIconImage).throttleFirst(500, unit).subscribe { onPointsChanged(1) }
        RxView.clicks(binding.secondIconImage).throttleFirst(500, unit).subscribe { onPointsRemoved() }
        // Value buttons pass their index, and the amount is looked up in the sport settings when
        // the click arrives.
        RxView.clicks(binding.firstValueText).throttleFirst(500, unit).subscribe {
            emitSettingValue(1, onPointsChanged)
        }
        RxView.clicks(binding.secondValueText).throttleFirst(500, unit).subscribe {
            emitSettingValue(2, onPointsChanged)
        }
        RxView.clicks(binding.thirdValueText).throttleFirst(500, unit).subscribe {
            emitSettingValue(3, onPointsChanged)
        }
        // firstLabelText acts as the remove button in the basketball and rugby layouts.
        RxView.clicks(binding.firstLabelText).throttleFirst(500, unit).subscribe { onPointsRemoved() }
        RxView.clicks(binding.thirdIconImage).throttleFirst(500, unit).subscribe { onPointsChanged(1) }
        // This is the only subscription here that passes an error handler, which logs the error
        // through Timber.
        RxView.clicks(binding.secondDividerView).throttleFirst(500, unit)
            .subscribe({ onPointsRemoved() }, { Timber.e(it) })
    }

    /**
     * True when the premium icon is hidden, so the player data may be edited.
     */
    fun isPremiumLocked() = !binding.secondActionImage.isVisible

    /**
     * The premium icon is shown only to users who are not premium.
     */
    fun setPremiumUser(isPremium: Boolean) {
        // The visibility set here is the only state isPremiumLocked reads: a premium user gets the
        // icon hidden, so the edit dialog opens.
        binding.secondActionImage.setVisible(!isPremium)
    }
}
