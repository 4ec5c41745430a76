/*
 * Describes a stream tied to an event, match or court, and passes it between Android components as
 * a Parcel. Each nullable field is written as a 0 or 1 presence flag, and its value follows only
 * when the flag is 1. The Parcel constructor reads the same sequence back, so both methods must
 * keep one field order. The platform uses StreamingPlatform's own Parcel form.
 */
package com.fenmero.rankedin.model.rankedin.stream

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenmero.rankedin.model.rankedin.EventType

data class RankedInStream(
    @SerializedName("id") var rankedInId: Int? = null,
    val eventType: EventType? = null,
    val eventId: Int? = null,
    val platform: StreamingPlatform,
    val link: String,
    val matchId: Int? = null,
    val courtId: Int? = null,
    val isLiveEmbedDisabled: Boolean
) : Parcelable {
    /**
     * Arguments are evaluated in order, so each flag read is followed straight away by its value
     * read. For example, the ints 1 then 42 give rankedInId 42, while a single 0 gives null and
     * reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        StreamingPlatform.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rankedInId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankedInId!!)
        }
        if (eventType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(eventType!!.name)
        }
        if (eventId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(eventId!!)
        }
        platform.writeToParcel(parcel, flags)
        parcel.writeString(link)
        if (matchId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(matchId!!)
        }
        if (courtId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(courtId!!)
        }
        // The boolean has no flag and is always present, stored as 1 or 0.
        parcel.writeInt(if (isLiveEmbedDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankedInStream> {
        override fun createFromParcel(parcel: Parcel): RankedInStream {
            return RankedInStream(parcel)
        }

        override fun newArray(size: Int): Array<RankedInStream?> {
            return arrayOfNulls(size)
        }
    }
}
