/*
 * Describes a match between two participants, read from JSON through the serialized names and made
 * Parcelable by the generated @Parcelize code; courtName and pausedStreamId may be null.
 */
package com.fenmero.rankedin.model.rankedin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Match(
    val id: Int,
    @SerializedName("firstParticipant") val firstParticipant: Participant,
    @SerializedName("secondParticipant") val secondParticipant: Participant,
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("courtName") val courtName: String?,
    @SerializedName("pausedStreamId") val pausedStreamId: Int?
) : Parcelable
