/*
 * Lists what happens when a view closes: nothing, delete, or stop, and the last two carry stream
 * data and optional ids.
 */
package com.fenmero.rankedin.model

sealed class CloseViewAction {

    object None : CloseViewAction()
    data class Delete(
        val data: StreamPlatformData,
        val rankedInStreamId: Int?,
        val manualMatchId: Long?
    ) : CloseViewAction()

    data class Stop(
        val data: StreamPlatformData,
        val rankedInStreamId: Int?,
        val manualMatchId: Long?
    ) : CloseViewAction()
}
