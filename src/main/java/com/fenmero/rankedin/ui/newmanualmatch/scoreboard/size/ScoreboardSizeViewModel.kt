/*
 * Holds the chosen scoreboard size in a BehaviorRelay. start() seeds it from the saved-state args,
 * and emitSize replaces it. New subscribers get the latest size at once, then every later one.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.shared.model.ScoreboardSize
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ScoreboardSizeViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    val args: ScoreboardCustomizationArgs
        get() = (savedStateHandle.get<Any>("SCOREBOARD_PICKER_ACTIVITY_ARGS")!! as ScoreboardCustomizationArgs)


    /**
     * The relay starts empty, so subscribers receive nothing until start() or emitSize supplies a
     * value.
     */
    private val sizeRelay = BehaviorRelay.create<ScoreboardSize>()
    fun getSizeStream(): Observable<ScoreboardSize> = sizeRelay

    override fun start() {
        super.start()
        // Calling start() again would re-emit the stored size over the user's pick.
        sizeRelay.accept(args.result.size)
    }

    fun emitSize(size: ScoreboardSize) {
        sizeRelay.accept(size)
    }

}
