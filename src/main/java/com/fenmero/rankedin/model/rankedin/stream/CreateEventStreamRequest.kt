/*
 * Carries a request to create a stream of a given type for one event, and flattens it into an
 * Android Parcel as two ints and two enum names. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them: id, stream type name, event type name, event id.
 */
package com.fenmero.rankedin.model.rankedin.stream

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.rankedin.EventType

data class CreateEventStreamRequest(
    val id: Int,
    val streamType: StreamType,
    val eventType: EventType,
    val eventId: Int
) :
    Parcelable {
    /**
     * valueOf throws if a stored name matches no enum constant, and the non-null assertion throws
     * on a missing string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        StreamType.valueOf(parcel.readString()!!),
        EventType.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(streamType.name)
        parcel.writeString(eventType.name)
        parcel.writeInt(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateEventStreamRequest> {
        override fun createFromParcel(parcel: Parcel): CreateEventStreamRequest {
            return CreateEventStreamRequest(parcel)
        }

        override fun newArray(size: Int): Array<CreateEventStreamRequest?> {
            return arrayOfNulls(size)
        }
    }
}
