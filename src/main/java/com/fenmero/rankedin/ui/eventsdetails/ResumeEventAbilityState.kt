/*
 * Outcomes of a resume check: Checking while it runs, then CannotResume, CanResume or Error.
 */
package com.fenmero.rankedin.ui.eventsdetails

import com.fenmero.rankedin.model.rankedin.stream.StreamType

sealed class ResumeEventAbilityState {
    object Checking : ResumeEventAbilityState()
    /**
     * Carries the id and type of the stream whose cached entry was removed.
     */
    data class CannotResume(
        val rankedInStreamId: Int,
        val streamType: StreamType,
    ) : ResumeEventAbilityState()
    data class CanResume(val resumeStreamInfo: ResumeStreamInfo) : ResumeEventAbilityState()
    object Error : ResumeEventAbilityState()
}
