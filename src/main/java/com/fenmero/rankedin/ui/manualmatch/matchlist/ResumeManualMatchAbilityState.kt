/*
 * Outcomes of checkIfResumable: Checking during the lookup, CanResume or CannotResume carrying the
 * checked match, or Error on failure.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist

import com.fenmero.rankedin.model.manualmatch.ManualMatch

sealed class ResumeManualMatchAbilityState {
    object Checking : ResumeManualMatchAbilityState()
    data class CanResume(val match: ManualMatch) : ResumeManualMatchAbilityState()
    data class CannotResume(val match: ManualMatch) : ResumeManualMatchAbilityState()
    object Error : ResumeManualMatchAbilityState()
}
