/*
 * Mutable, Parcelable down-and-yards state, with a flag switching yards on.
 */
package com.fenmero.rankedin.model.manualmatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmericanFootballScore(
    var areYardsTurnOn: Boolean,
    var down: Int,
    var yards: Int
) : Parcelable
