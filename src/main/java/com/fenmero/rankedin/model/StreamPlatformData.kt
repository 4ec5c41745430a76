/*
 * Holds the ingest URL, stream key and per-platform ids for a stream, and parcels them as seven
 * strings in a fixed order.
 */
package com.fenmero.rankedin.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for platform specific data
 */
data class StreamPlatformData(
    val rtmpUrl: String,
    val youtubeBroadcastId: String? = null,
    val youtubeStreamId: String? = null,
    val facebookVideoId: String? = null,
    var facebookEmbedHtml: String? = null,
    var twitchLogin: String? = null,
    val rtmpStreamKey: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<StreamPlatformData> = Creator()
    }

    /**
     * The field order here must match the constructor argument order in createFromParcel, since
     * Parcel reads are positional; null values are written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(rtmpUrl)
            writeString(youtubeBroadcastId)
            writeString(youtubeStreamId)
            writeString(facebookVideoId)
            writeString(facebookEmbedHtml)
            writeString(twitchLogin)
            writeString(rtmpStreamKey)
        }
    }

    /**
     * Zero means no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StreamPlatformData> {
        /**
         * Only rtmpUrl is asserted non-null, so a null there throws on read, while the other six
         * values may be null.
         */
        override fun createFromParcel(source: Parcel): StreamPlatformData {
            return StreamPlatformData(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<StreamPlatformData?>{
            return arrayOfNulls(size)
        }

    }
}
