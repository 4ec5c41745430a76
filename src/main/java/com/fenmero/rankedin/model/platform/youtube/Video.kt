package com.fenmero.rankedin.model.platform.youtube

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A YouTube Data API video resource, as far as the app reads and updates it. The snippet is kept
 * as it came, so an update sends it back unchanged.
 */
data class Video(
    @SerializedName("id") val id: String? = null,
    @SerializedName("snippet") val snippet: JsonObject? = null,
    @SerializedName("status") val status: VideoStatus? = null
) {
    data class VideoStatus(
        @SerializedName("privacyStatus") val privacyStatus: String? = null,
        @SerializedName("embeddable") val embeddable: Boolean? = null
    )
}
