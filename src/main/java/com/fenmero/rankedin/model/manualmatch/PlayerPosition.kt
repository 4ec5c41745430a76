/*
 * Names the two sides of a match, with one spelling for Gson and a separate lowercase rawValue for
 * lookup.
 */
package com.fenmero.rankedin.model.manualmatch

import com.google.gson.annotations.SerializedName

enum class PlayerPosition(val rawValue: String) {
    @SerializedName("FIRST")
    First("first"),

    @SerializedName("SECOND")
    Second("second");

    companion object {

        /**
         * Returns null for null or unmatched input; matching is case-sensitive.
         */
        fun findByRawValue(rawValue: String?): PlayerPosition? {
            return PlayerPosition.values().find { it.rawValue == rawValue }
        }
    }
}

fun PlayerPosition.opposite(): PlayerPosition {
    return if (this == PlayerPosition.First) PlayerPosition.Second else PlayerPosition.First
}
