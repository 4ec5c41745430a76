/*
 * Holds the chosen streaming platform and the save-video choice, with Parcel code generated by
 * Parcelize; by default there is no platform and saving is off.
 */
package com.fenmero.rankedin.model.newmatch

import android.os.Parcelable
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMatchPlatform(
    val platform: StreamingPlatform?,
    val saveVideo: Boolean,
): Parcelable {
    companion object {
        fun createDefault(): NewMatchPlatform = NewMatchPlatform(
            platform = null,
            saveVideo = false,
        )
    }
}
