/*
 * Holds a manual match together with the stream platform data to send for it.
 */
package com.fenmero.rankedin.model.streamexample

import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.newmatch.NewManualMatch

data class SendStreamDataBody(
    val match: NewManualMatch,
    val streamData: StreamPlatformData
)
