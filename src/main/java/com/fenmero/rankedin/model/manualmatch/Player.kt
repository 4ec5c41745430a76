/*
 * Holds one side of a manual match, with a mutable name and color and a fixed position and
 * logotype, parceled by hand as four strings. The two enums are stored by their constant names.
 */
package com.fenmero.rankedin.model.manualmatch

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.shared.model.PlayerColor

data class Player(
    var name: String = "",
    var color: PlayerColor,
    val position: PlayerPosition,
    val logotype: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeString(color.name)
            writeString(position.name)
            writeString(logotype)
        }
    }

    companion object CREATOR : Parcelable.Creator<Player> {
        /**
         * Reads must follow the write order; the !! calls throw on a null string, and valueOf
         * throws when a stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Player = with(parcel) {
            Player(
                name = readString()!!,
                color = PlayerColor.valueOf(readString()!!),
                position = PlayerPosition.valueOf(readString()!!),
                logotype = readString()!!
            )
        }

        override fun newArray(size: Int): Array<Player?> = arrayOfNulls(size)
    }
}
