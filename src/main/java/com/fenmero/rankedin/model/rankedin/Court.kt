/*
 * Holds a court with a name, start and end dates and an optional paused stream id, which Gson
 * reads through the serialized names. Parcelable is implemented by hand. The parcel constructor
 * and writeToParcel must handle the fields in the same order, and a presence marker comes before
 * the nullable id.
 */
package com.fenmero.rankedin.model.rankedin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Court(
    val id: Int,
    val name: String,
    @SerializedName("startDate") val startDate: Date,
    @SerializedName("endDate") val endDate: Date,
    @SerializedName("pausedStreamId") val pausedStreamId: Int?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change on one side
     * must be mirrored on the other or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        // a zero marker means no paused stream, otherwise the id follows
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // A null id writes only 0, while an id of 42 writes 1 and then 42, so the reader knows
        // whether to take a second int.
        if (pausedStreamId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pausedStreamId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild Courts from a parcel; newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Court> {
        override fun createFromParcel(parcel: Parcel): Court {
            return Court(parcel)
        }

        override fun newArray(size: Int): Array<Court?> {
            return arrayOfNulls(size)
        }
    }
}
