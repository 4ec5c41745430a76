package com.fenmero.rankedin.ui.choosescoring

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.emitUnit
import io.reactivex.Observable

class ChooseScoringModeViewModel @ViewModelInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    private val trialRelay = PublishRelay.create<Unit>()

    val trialRequests: Observable<Unit> = trialRelay.hide()

    override fun start() {
        super.start()
        // A missing extra reads as null and is treated like false. The relay emits only to current
        // subscribers.
        if (readShouldShowTrialFlag() == true) {
            trialRelay.emitUnit()
        }
    }

    private fun readShouldShowTrialFlag(): Boolean? {
        // Must match EXTRA_SHOULD_SHOW_TRIAL_BOTTOM_SHEET in ChooseScoringModeActivity, where the
        // flag is put into the intent.
        return savedStateHandle.get<Boolean>("SHOULD_SHOW_TRIAL_BOTTOM_SHEET")
    }
}
