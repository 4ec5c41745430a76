/*
 * Exposes the match to show as a repository Single, keyed by the id stored in the SavedStateHandle
 * under keyMatchId.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class ManualMatchDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    manualMatchRepository: ManualMatchRepository
) : BaseViewModel(savedStateHandle) {

    val matchSingle: Single<ManualMatch> = manualMatchRepository.getMatch(matchId)

    /**
     * This is a getter with no backing field, so matchSingle can read it during construction. A
     * missing id throws at that point.
     */
    private val matchId: Long
        get() = savedStateHandle.get<Long>(keyMatchId)!!

    companion object {
        const val keyMatchId = "MANUAL_MATCH_ID_KEY"
    }
}
