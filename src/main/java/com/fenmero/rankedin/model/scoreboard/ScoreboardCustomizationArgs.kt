/*
 * Passes a sport type, two players and a scoreboard customization result between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, because a
 * Parcel is read back in sequence.
 */
package com.fenmero.rankedin.model.scoreboard

import android.os.Parcel
import android.os.Parcelable

import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.shared.model.SportType

data class ScoreboardCustomizationArgs(
    val sportType: SportType,
    val firstPlayer: Player,
    val secondPlayer: Player,
    val result: ScoreboardCustomization
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreboardCustomizationArgs> =
            object : Parcelable.Creator<ScoreboardCustomizationArgs> {
                override fun createFromParcel(parcel: Parcel): ScoreboardCustomizationArgs {
                    // Reads the sport name, then both players, then the result, in the order
                    // writeToParcel writes them. A null name fails on !!, and an unknown name
                    // makes valueOf throw.
                    return ScoreboardCustomizationArgs(
                        SportType.valueOf(parcel.readString()!!),
                        Player.CREATOR.createFromParcel(parcel),
                        Player.CREATOR.createFromParcel(parcel),
                        ScoreboardCustomization.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ScoreboardCustomizationArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name, which createFromParcel turns back into the constant with
        // SportType.valueOf.
        dest.writeString(sportType.name)
        firstPlayer.writeToParcel(dest, flags)
        secondPlayer.writeToParcel(dest, flags)
        result.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
