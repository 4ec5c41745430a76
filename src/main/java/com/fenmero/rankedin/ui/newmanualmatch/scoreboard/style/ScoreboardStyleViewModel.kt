/*
 * Backs the scoreboard style screen. It reads ScoreboardCustomizationArgs from saved state, seeds
 * the element-visibility relay from the stored result, and passes the sport's scoreboard types and
 * that visibility to the adapter manager. Each visibility setter copies the latest relay value,
 * replaces one flag and publishes the copy. The subscription made in start() then forwards every
 * change to adapterManager.updateVisibility. start() has to run before any setter, because the
 * setters read the relay's current value with !!.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypeItem
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypesAdapterManager
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class ScoreboardStyleViewModel(
    savedStateHandle: SavedStateHandle,
    private val adapterManager: ScoreboardTypesAdapterManager,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel(savedStateHandle) {

    /**
     * The three toggle relays start empty, so nothing reaches toggleTripleRelay until each of them
     * has accepted a value.
     */
    private val firstToggleRelay = BehaviorRelay.create<Boolean>()
    private val secondToggleRelay = BehaviorRelay.create<Boolean>()
    private val thirdToggleRelay = BehaviorRelay.create<Boolean>()
    private val toggleTripleRelay = BehaviorRelay.create<Triple<Boolean, Boolean, Boolean>>()
    private val toggleTripleStream: Observable<Triple<Boolean, Boolean, Boolean>> =
        toggleTripleRelay
    private val selectedTypeRelay = BehaviorRelay.create<ScoreboardType>()
    val selectedTypeStream: Observable<ScoreboardType> = selectedTypeRelay
    private val sportOptionsRelay = PublishRelay.create<Boolean>()
    val sportOptionsStream: Observable<Boolean> = sportOptionsRelay
    private val styleOptionsRelay = PublishRelay.create<Boolean>()
    val styleOptionsStream: Observable<Boolean> = styleOptionsRelay
    val adapterEvents = adapterManager.itemsStream
    private val visibilityRelay = BehaviorRelay.create<ScoreboardElementsVisibility>()
    val visibilityStream: Observable<ScoreboardElementsVisibility> = visibilityRelay


    /**
     * Read from saved state on every access. requireNotNull throws IllegalArgumentException if the
     * "SCOREBOARD_PICKER_ACTIVITY_ARGS" entry is absent.
     */
    val customizationArgs: ScoreboardCustomizationArgs
        get() = requireNotNull(
            savedStateHandle.get<ScoreboardCustomizationArgs>("SCOREBOARD_PICKER_ACTIVITY_ARGS")
        )

    private fun publishVisibility(
        customization: ScoreboardCustomization
    ) {
        // Positional: the Java class takes no named arguments (logo, period, timer, team colours,
        // team logotypes).
        val visibility = ScoreboardElementsVisibility(
            customization.isLogoVisible,
            customization.isPeriodVisible,
            customization.isTimerVisible,
            customization.arePlayersColorsVisible,
            customization.arePlayersLogotypesVisible
        )
        // BehaviorRelay keeps this value, so showScoreboards and the setters can read it later
        // through visibilityRelay.value.
        visibilityRelay.accept(visibility)
    }

    private fun subscribeToggles() {
        // combineLatest first emits once all three relays have a value, then republishes the
        // latest triple each time any one of them changes.
        Observables.combineLatest(firstToggleRelay, secondToggleRelay, thirdToggleRelay)
            .subscribe { toggleTripleRelay.accept(it) }
    }

    private fun loadScoreboardTypes(): List<ScoreboardType> {
        return customizationArgs.sportType.settings.scoreboardTypes
    }

    fun logoVisibilityChanged(isVisible: Boolean) {
        // Throws NullPointerException if start() has not yet published a visibility. The
        // positional copy replaces only the first (logo) flag.
        visibilityRelay.value!!
            .let { it.copy(isVisible, it.periodVisibility, it.timerVisibility, it.teamColorsVisibility, it.teamLogotypesVisibility) }
            .also { visibilityRelay.accept(it) }
        // Analytics is logged only when the logo is hidden, not when it is shown again.
        if (!isVisible) analyticsManager.logProfile()
    }

    fun periodVisibilityChanged(isVisible: Boolean) {
        visibilityRelay.value!!
            .let { it.copy(it.logoVisibility, isVisible, it.timerVisibility, it.teamColorsVisibility, it.teamLogotypesVisibility) }
            .also { visibilityRelay.accept(it) }
    }

    fun timerVisibilityChanged(isVisible: Boolean) {
        visibilityRelay.value!!
            .let { it.copy(it.logoVisibility, it.periodVisibility, isVisible, it.teamColorsVisibility, it.teamLogotypesVisibility) }
            .also { visibilityRelay.accept(it) }
    }

    fun teamColorsVisibilityChanged(isVisible: Boolean) {
        visibilityRelay.value!!
            .let { it.copy(it.logoVisibility, it.periodVisibility, it.timerVisibility, isVisible, it.teamLogotypesVisibility) }
            .also { visibilityRelay.accept(it) }
    }

    fun teamLogotypesVisibilityChanged(isVisible: Boolean) {
        visibilityRelay.value!!
            .let { it.copy(it.logoVisibility, it.periodVisibility, it.timerVisibility, it.teamColorsVisibility, isVisible) }
            .also { visibilityRelay.accept(it) }
    }

    /**
     * PublishRelays keep no value, so only observers already subscribed receive these period and
     * timer flags.
     */
    fun publishSportOptions() {
        sportOptionsRelay.accept(
            customizationArgs.sportType.isPeriodsEnabled
        )

        styleOptionsRelay.accept(
            customizationArgs.sportType.isTimerEnabled
        )
    }

    override fun start() {
        super.start()
        subscribeToggles()
        // Must come before showScoreboards, which reads visibilityRelay.value with !!.
        publishVisibility(customizationArgs.result)
        adapterManager.showScoreboards(
            customizationArgs.sportType,
            customizationArgs.firstPlayer,
            customizationArgs.secondPlayer,
            loadScoreboardTypes(),
            customizationArgs.result.type,
            visibilityRelay.value!!
        )
        // BehaviorRelay replays its current value on subscribe, so updateVisibility also gets the
        // initial visibility straight after showScoreboards.
        visibilityStream
            .subscribe { adapterManager.updateVisibility(it) }
    }

    fun selectItem(
        item: ScoreboardTypeItem
    ) {
        // The adapter is updated first, and then the chosen type is emitted to selectedTypeStream
        // observers.
        adapterManager.select(item)
        selectedTypeRelay.accept(item.type)
    }
}
