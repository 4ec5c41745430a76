/*
 * Parcels a list of courts as a length prefix followed by each court's own serialized form, and
 * rebuilds the list from the same layout.
 */
package com.fenmero.rankedin.model

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.rankedin.Court

class CourtListParcelable(val courts: List<Court>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourtListParcelable> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first so the reader knows how many Court records follow.
        dest.writeInt(courts.size)
        courts.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<CourtListParcelable> {
        override fun createFromParcel(source: Parcel): CourtListParcelable {
            val size = source.readInt()
            // For a size of 2 this reads two Courts back to back into a list preallocated with
            // capacity 2.
            val list = (0 until size).mapTo(ArrayList(size)) { Court.CREATOR.createFromParcel(source) }
            return CourtListParcelable(list)
        }

        override fun newArray(size: Int): Array<CourtListParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
