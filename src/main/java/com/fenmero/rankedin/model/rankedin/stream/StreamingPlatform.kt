/*
 * Lists streaming platforms, each with a lowercase raw value. Gson serialized names are digit
 * strings, so JSON carries "0" to "4" rather than the constant name. Parcels carry the constant
 * name instead, written by writeToParcel and read back through valueOf.
 */
package com.fenmero.rankedin.model.rankedin.stream

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class StreamingPlatform(val rawValue: String) : Parcelable {
    @SerializedName("0")
    Youtube("youtube"),

    @SerializedName("1")
    Facebook("facebook"),

    @SerializedName("2")
    Rtmp("rtmp"),

    @SerializedName("3")
    None("memory"),

    @SerializedName("4")
    Twitch("twitch");

    companion object CREATOR : Parcelable.Creator<StreamingPlatform> {
        /**
         * Returns null when no constant's raw value matches, which includes a null argument.
         */
        fun findByRawValue(rawValue: String?): StreamingPlatform? =
            values().find { it.rawValue == rawValue }

        override fun createFromParcel(parcel: Parcel): StreamingPlatform {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StreamingPlatform?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
