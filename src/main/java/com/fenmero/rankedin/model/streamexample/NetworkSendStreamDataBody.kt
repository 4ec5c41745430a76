/*
 * Gson request body that sends a manual match and its stream platform data together with a sport
 * type and URL; sportType and streamData use snake_case keys.
 */
package com.fenmero.rankedin.model.streamexample

import com.google.gson.annotations.SerializedName
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.newmatch.NewManualMatch

data class NetworkSendStreamDataBody(
    @SerializedName("sport_type") private val sportType: String,
    private val url: String,
    private val match: NewManualMatch,
    @SerializedName("stream_data") private val streamData: StreamPlatformData
)
