/*
 * Holds the scoreboard display options for a manual match and flattens them into an Android
 * Parcel. Enums travel as their constant names and booleans as the ints 1 or 0. The CREATOR
 * companion rebuilds the object by reading the values back in exactly the order writeToParcel
 * wrote them.
 */
package com.fenmero.rankedin.model.manualmatch

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType

data class ScoreboardCustomization(
        val type: ScoreboardType,
        val isLogoVisible: Boolean,
        val isPeriodVisible: Boolean,
        val isTimerVisible: Boolean,
        val size: ScoreboardSize,
        val position: ScoreboardPosition,
        val arePlayersColorsVisible: Boolean,
        val arePlayersLogotypesVisible: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are written by name, so each stored name must still match a constant when read, or
        // valueOf throws IllegalArgumentException.
        dest.writeString(type.name)
        dest.writeInt(if (isLogoVisible) 1 else 0)
        dest.writeInt(if (isPeriodVisible) 1 else 0)
        dest.writeInt(if (isTimerVisible) 1 else 0)
        dest.writeString(size.name)
        dest.writeString(position.name)
        dest.writeInt(if (arePlayersColorsVisible) 1 else 0)
        dest.writeInt(if (arePlayersLogotypesVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreboardCustomization> {
        /**
         * Reads follow writeToParcel's exact sequence; swapping any two reads shifts every later
         * value. Any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): ScoreboardCustomization = ScoreboardCustomization(
                ScoreboardType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ScoreboardSize.valueOf(parcel.readString()!!),
                ScoreboardPosition.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ScoreboardCustomization?> = arrayOfNulls(size)
    }
}
