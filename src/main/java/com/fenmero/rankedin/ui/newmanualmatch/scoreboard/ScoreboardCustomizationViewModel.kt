/*
 * Holds the scoreboard customization being edited. It starts from the args in the saved state and
 * tracks each change made from the tabs. The starting value and the latest edit are kept in two
 * relays. After each update it publishes whether they differ, and `save` emits the value now in
 * effect. `start` must run before any update or save, because those read the starting value with
 * non-null assertions.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity.ResultContract.Companion.SCOREBOARD_PICKER_ACTIVITY_ARGS
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardElementsVisibility
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ScoreboardCustomizationViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel(savedStateHandle) {

    private val saveRelay: PublishRelay<ScoreboardCustomization> = PublishRelay.create()
    val saveEvents: Observable<ScoreboardCustomization> = saveRelay

    /**
     * The value starts as false, so the save button stays disabled until an edit actually differs
     * from the starting customization.
     */
    private val dirtyRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val dirtyEvents: Observable<Boolean> = dirtyRelay

    /**
     * Holds the customization the screen opened with. It is set once in `publishInitial` and every
     * dirty check compares against it.
     */
    private val initialRelay: BehaviorRelay<ScoreboardCustomization> =
        BehaviorRelay.create()

    /**
     * Stays empty until the first update. After that it holds the latest edited customization.
     */
    private val currentRelay: BehaviorRelay<ScoreboardCustomization> =
        BehaviorRelay.create()

    /**
     * Reads the args from the saved state each time. The `!!` throws if the launching intent
     * carried no args under this key.
     */
    private val args: ScoreboardCustomizationArgs
        get() = savedStateHandle.get<ScoreboardCustomizationArgs>(
            SCOREBOARD_PICKER_ACTIVITY_ARGS
        )!!

    // The edited customization, or the initial one until something has been changed
    private val customization: ScoreboardCustomization
        get() = if (currentRelay.value == null) {
            initialRelay.value!!
        } else {
            currentRelay.value!!
        }

    override fun start() {
        super.start()
        publishInitial(args)
    }

    /**
     * Copies each field of `args.result` into a new `ScoreboardCustomization`, so the starting
     * value is a separate instance from the args.
     */
    private fun publishInitial(args: ScoreboardCustomizationArgs) {
        val type = args.result.type
        val isLogoVisible = args.result.isLogoVisible
        val isPeriodVisible = args.result.isPeriodVisible
        val isTimerVisible = args.result.isTimerVisible
        val position = args.result.position
        val size = args.result.size
        val arePlayersColorsVisible = args.result.arePlayersColorsVisible
        val arePlayersLogotypesVisible = args.result.arePlayersLogotypesVisible
        val customization = ScoreboardCustomization(
            type,
            isLogoVisible,
            isPeriodVisible,
            isTimerVisible,
            size,
            position,
            arePlayersColorsVisible,
            arePlayersLogotypesVisible
        )
        initialRelay.accept(customization)
    }

    fun updateType(scoreboardType: ScoreboardType) {
        val updatedCustomization = customization.copy(type = scoreboardType)
        currentRelay.accept(updatedCustomization)
        // The comparison is by value, not by instance. For example, choosing another type and then
        // choosing the original type again gives a value equal to the initial one, so this emits
        // false and the save button turns off again.
        dirtyRelay.accept(initialRelay.value!! != updatedCustomization)
    }

    fun updateSize(scoreboardSize: ScoreboardSize) {
        val updatedCustomization = customization.copy(size = scoreboardSize)
        currentRelay.accept(updatedCustomization)
        dirtyRelay.accept(initialRelay.value!! != updatedCustomization)
    }

    fun updatePosition(scoreboardPosition: ScoreboardPosition) {
        val updatedCustomization = customization.copy(position = scoreboardPosition)
        currentRelay.accept(updatedCustomization)
        dirtyRelay.accept(initialRelay.value!! != updatedCustomization)
    }

    /**
     * Emits the customization now in effect. If nothing has been edited, that is the initial one.
     */
    fun save() {
        saveRelay.accept(customization)
    }

    /**
     * Replaces all five visibility flags at once from the tab's state, and leaves type, size and
     * position as they are.
     */
    fun updateElementsVisibility(elementsVisibility: ScoreboardElementsVisibility) {
        val updatedCustomization = customization.copy(
            isLogoVisible = elementsVisibility.logoVisibility,
            isPeriodVisible = elementsVisibility.periodVisibility,
            isTimerVisible = elementsVisibility.timerVisibility,
            arePlayersColorsVisible = elementsVisibility.teamColorsVisibility,
            arePlayersLogotypesVisible = elementsVisibility.teamLogotypesVisibility
        )
        currentRelay.accept(updatedCustomization)
        dirtyRelay.accept(initialRelay.value!! != updatedCustomization)
    }
}
