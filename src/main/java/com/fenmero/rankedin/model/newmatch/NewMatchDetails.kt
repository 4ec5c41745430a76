/*
 * Holds what a new match stream needs: the target, title and description, indexed logotype and
 * commercial URIs, a thumbnail and the stream address. These details are moved across Android
 * Parcels by hand. The Parcel constructor and writeToParcel must handle the same fields in the
 * same order, and each map is sent as a count followed by index-and-URI pairs.
 */
package com.fenmero.rankedin.model.newmatch

import android.os.Parcel
import android.os.Parcelable
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget

data class NewMatchDetails(
    val facebookStreamTarget: FacebookStreamTarget,
    val title: String,
    val description: String,
    val logotypes: Map<Int, String>,
    val thumbnailUri: String?,
    val commercials: Map<Int, String>,
    var streamUrl: String,
    var streamKey: String,
): Parcelable {

    /**
     * Reads fields in writeToParcel's exact order. Each `!!` throws if a required string comes
     * back null; only thumbnailUri may be null.
     */
    constructor(parcel: Parcel) : this(
        FacebookStreamTarget.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableMapOf<Int, String>().apply {
            // Reads the count written first, then that many index and URI pairs, so a count of
            // zero gives an empty map.
            repeat(parcel.readInt()) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        parcel.readString(),
        mutableMapOf<Int, String>().apply {
            repeat(parcel.readInt()) {
                put(parcel.readInt(), parcel.readString()!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facebookStreamTarget.name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(logotypes.size)
        logotypes.forEach { (index, logotypeUri) ->
            parcel.writeInt(index)
            parcel.writeString(logotypeUri)
        }
        parcel.writeString(thumbnailUri)
        parcel.writeInt(commercials.size)
        commercials.forEach { (index, commercialUri) ->
            parcel.writeInt(index)
            parcel.writeString(commercialUri)
        }
        parcel.writeString(streamUrl)
        parcel.writeString(streamKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewMatchDetails> {
        override fun createFromParcel(parcel: Parcel): NewMatchDetails = NewMatchDetails(parcel)

        override fun newArray(size: Int): Array<NewMatchDetails?> = arrayOfNulls(size)
    }

    companion object {
        fun createDefault(): NewMatchDetails = NewMatchDetails(
            facebookStreamTarget = FacebookStreamTarget.USER_WALL,
            title = "",
            description = "",
            logotypes = mapOf(),
            thumbnailUri = "",
            commercials = mapOf(),
            streamUrl = "",
            streamKey = "",
        )

        @JvmField
        val CREATOR: Parcelable.Creator<NewMatchDetails> = Creator()
    }

    /**
     * Adds a slash and the key only when a key is set: streamUrl "base" with streamKey "k" gives
     * "base/k", and with an empty key just "base".
     */
    val fullStreamUrl: String
        get() = if (streamKey.isEmpty()) {
            streamUrl
        } else {
            "$streamUrl/$streamKey"
        }
}
