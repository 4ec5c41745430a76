/*
 * Holds a participant's name and flag, plus an optional partner name and flag, made Parcelable by
 * @Parcelize.
 */
package com.fenmero.rankedin.model.rankedin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Participant(
    val name: String,
    val flag: String,
    @SerializedName("partnerName") val partnerName: String?,
    @SerializedName("partnerFlag") val partnerFlag: String?
) : Parcelable
