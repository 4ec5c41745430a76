/*
 * Turns the SHOULD_SHOW_TRIAL_BOTTOM_SHEET flag held in saved state into one trialRequests event
 * when start runs. The relay is exposed read-only, so views can listen but cannot emit.
 */
package com.fenmero.rankedin.ui.choosescoring

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.emitUnit
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ChooseScoringModeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    private val trialRelay = PublishRelay.create<Unit>()

    val trialRequests: Observable<Unit> = trialRelay.hide()

    override fun start() {
        super.start()
        // A null or missing flag fails this check and nothing is sent. A subscriber added after
        // this emission receives nothing.
        if (readShouldShowTrialFlag() == true) {
            trialRelay.emitUnit()
        }
    }

    private fun readShouldShowTrialFlag(): Boolean? {
        return savedStateHandle.get<Boolean>("SHOULD_SHOW_TRIAL_BOTTOM_SHEET")
    }
}
