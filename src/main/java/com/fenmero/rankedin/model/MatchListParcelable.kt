/*
 * Parcels a list of matches as a count followed by each match's own data, and reads the same
 * layout back into a list.
 */
package com.fenmero.rankedin.model

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.rankedin.Match
import kotlinx.parcelize.parcelableCreator

class MatchListParcelable(val matches: List<Match>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchListParcelable> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the count first lets the reader stop after exactly that many matches.
        dest.writeInt(matches.size)
        matches.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<MatchListParcelable> {
        override fun createFromParcel(source: Parcel): MatchListParcelable {
            val size = source.readInt()
            // A count of 3 gives three sequential reads, and the creator lookup repeats for each
            // element.
            val list = (0 until size).mapTo(ArrayList(size)) { parcelableCreator<Match>().createFromParcel(source) }
            return MatchListParcelable(list)
        }

        override fun newArray(size: Int): Array<MatchListParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
