/*
 * Wraps a transition name with a Match in one Parcel: the name string is written first, then the
 * match writes itself, and the creator reads them in the same order.
 */
package com.fenmero.rankedin.model

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.rankedin.Match
import kotlinx.parcelize.parcelableCreator

class MatchDetailsParcelable(val transitionName: String, val match: Match): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchDetailsParcelable> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transitionName)
        match.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MatchDetailsParcelable> {
        override fun createFromParcel(source: Parcel): MatchDetailsParcelable {
            // parcelableCreator from kotlinx.parcelize looks up Match's creator; the non-null
            // assertion fails if the name was null.
            return MatchDetailsParcelable(
                source.readString()!!,
                parcelableCreator<Match>().createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<MatchDetailsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
