/*
 * Wraps a transition name with a Court so both travel through one Parcel; the name is written
 * first, then the court's own parceling follows, and the creator reads them back in that same
 * order.
 */
package com.fenmero.rankedin.model

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.rankedin.Court

class CourtDetailsParcelable(val transitionName: String, val court: Court): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourtDetailsParcelable> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transitionName)
        court.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<CourtDetailsParcelable> {
        override fun createFromParcel(source: Parcel): CourtDetailsParcelable {
            // The readString()!! call throws if the name was written as null.
            return CourtDetailsParcelable(
                source.readString()!!,
                Court.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<CourtDetailsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
