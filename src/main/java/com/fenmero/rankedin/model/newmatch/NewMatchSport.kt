/*
 * Holds the sport type for a new match, which defaults to null, with Parcel code generated by
 * Parcelize.
 */
package com.fenmero.rankedin.model.newmatch

import android.os.Parcelable
import com.fenmero.rankedin.shared.model.SportType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMatchSport(
    val sportType: SportType? = null,
) : Parcelable
