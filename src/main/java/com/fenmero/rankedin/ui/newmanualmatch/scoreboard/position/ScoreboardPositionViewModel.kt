/*
 * Holds the selected scoreboard position in a relay that start seeds from the saved-state
 * arguments and selectPosition updates afterwards. Subscribers to positionStream get the latest
 * position at once and then every later one.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ScoreboardPositionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * BehaviorRelay keeps the last position and replays it to each new subscriber. Unlike a
     * subject, it cannot be ended by an error or a completion.
     */
    private val relay = BehaviorRelay.create<ScoreboardPosition>()
    /**
     * Exposed as a plain Observable, so callers can only push values through selectPosition.
     */
    val positionStream: Observable<ScoreboardPosition> = relay

    /**
     * Read from saved state on every access; the !! throws if the arguments are missing.
     */
    val customizationArgs: ScoreboardCustomizationArgs
        get() = savedStateHandle.get<ScoreboardCustomizationArgs>("SCOREBOARD_PICKER_ACTIVITY_ARGS")!!

    override fun start() {
        super.start()
        // Seeds the stream with the position already stored in the arguments, so the fragment
        // highlights it before any tap.
        relay.accept(customizationArgs.result.position)
    }

    fun selectPosition(position: ScoreboardPosition) = relay.accept(position)
}
