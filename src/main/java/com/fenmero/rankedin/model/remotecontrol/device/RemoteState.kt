/*
 * Bundles a remote device's view of a match: match data, connection and control flags, visible
 * dialogs, stream state and error.
 */
package com.fenmero.rankedin.model.remotecontrol.device

import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform

data class RemoteState(
    val matchData: RemoteMatchData,
    val isHostConnected: Boolean,
    val isControlEnabled: Boolean,
    val isTiebreakDialogVisible: Boolean,
    val isSuperTiebreakDialogVisible: Boolean,
    val isNextSetPeriodDialogVisible: Boolean,
    val streamState: StreamState?,
    private val streamType: String?,
    val errorMessage: String?,
    val starterDeviceUuid: String?
) {
    /**
     * Looked up from the private raw streamType on every read.
     */
    val streamingPlatform: StreamingPlatform?
        get() = StreamingPlatform.findByRawValue(streamType)
}
