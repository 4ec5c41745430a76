/*
 * Holds a live broadcast record as Gson reads it from JSON: the outer class carries identity
 * fields and three optional sections, each a nested data class, with thumbnails nested one level
 * deeper. Every property is nullable and defaults to null, so a field absent from the JSON stays
 * null instead of causing an error, and callers must null-check each level before reading into it.
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can use.
 */
package com.fenmero.rankedin.model.platform.youtube

import com.google.gson.annotations.SerializedName

data class LiveBroadcast (
    @SerializedName("kind")
    val kind: String? = null,

    @SerializedName("etag")
    val etag: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("snippet")
    val snippet: LiveBroadcastSnippet? = null,

    @SerializedName("contentDetails")
    val contentDetails: LiveBroadcastContentDetails? = null,

    @SerializedName("status")
    val status: LiveBroadcastStatus? = null
) {

    /**
     * enableMonitorStream appears here and again inside MonitorStream; the two are read from
     * different JSON paths and nothing keeps them in agreement. boundStreamLastUpdateTimeMs and
     * the text settings stay raw strings that are never parsed or checked.
     */
    data class LiveBroadcastContentDetails (
        @SerializedName("boundStreamId")
        val boundStreamId: String? = null,

        @SerializedName("boundStreamLastUpdateTimeMs")
        val boundStreamLastUpdateTimeMs: String? = null,

        @SerializedName("monitorStream")
        val monitorStream: MonitorStream? = null,

        @SerializedName("enableMonitorStream")
        val enableMonitorStream: Boolean? = null,

        @SerializedName("enableDvr")
        val enableDvr: Boolean? = null,

        @SerializedName("enableAutoStart")
        val enableAutoStart: Boolean? = null,

        @SerializedName("enableAutoStop")
        val enableAutoStop: Boolean? = null,

        @SerializedName("enableEmbed")
        val enableEmbed: Boolean? = null,

        @SerializedName("enableContentEncryption")
        val enableContentEncryption: Boolean? = null,

        @SerializedName("startWithSlate")
        val startWithSlate: Boolean? = null,

        @SerializedName("recordFromStart")
        val recordFromStart: Boolean? = null,

        @SerializedName("enableClosedCaptions")
        val enableClosedCaptions: Boolean? = null,

        @SerializedName("closedCaptionsType")
        val closedCaptionsType: String? = null,

        @SerializedName("projection")
        val projection: String? = null,

        @SerializedName("enableLowLatency")
        val enableLowLatency: Boolean? = null,

        @SerializedName("latencyPreference")
        val latencyPreference: String? = null
    ) {
        /**
         * broadcastStreamDelayMs is a Long, unlike the string-typed millisecond field above, so a
         * non-numeric value here makes Gson throw rather than pass the text through.
         */
        data class MonitorStream (
            @SerializedName("enableMonitorStream")
            val enableMonitorStream: Boolean? = null,

            @SerializedName("broadcastStreamDelayMs")
            val broadcastStreamDelayMs: Long? = null,

            @SerializedName("embedHtml")
            val embedHtml: String? = null
        )
    }

    /**
     * Times such as publishedAt and scheduledStartTime stay unparsed strings, and thumbnails maps
     * whatever keys the JSON object holds, so a lookup by key may return null.
     */
    data class LiveBroadcastSnippet (
        @SerializedName("publishedAt")
        val publishedAt: String? = null,

        @SerializedName("channelId")
        val channelId: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("thumbnails")
        val thumbnails: Map<String, Thumbnail>? = null,

        @SerializedName("scheduledStartTime")
        val scheduledStartTime: String? = null,

        @SerializedName("actualStartTime")
        val actualStartTime: String? = null,

        @SerializedName("actualEndTime")
        val actualEndTime: String? = null,

        @SerializedName("channelTitle")
        val channelTitle: String? = null,

        @SerializedName("isDefaultBroadcast")
        val isDefaultBroadcast: Boolean? = null,

        @SerializedName("liveChatId")
        val liveChatId: String? = null
    )

    /**
     * Status values are plain strings, not enums, so an unexpected value still deserializes
     * without error.
     */
    data class LiveBroadcastStatus (
        @SerializedName("lifeCycleStatus")
        val lifeCycleStatus: String? = null,

        @SerializedName("privacyStatus")
        val privacyStatus: String? = null,

        @SerializedName("recordingStatus")
        val recordingStatus: String? = null,

        @SerializedName("madeForKids")
        val madeForKids: Boolean? = null,

        @SerializedName("selfDeclaredMadeForKids")
        val selfDeclaredMadeForKids: Boolean? = null
    )

    /**
     * Width and height are nullable Ints and may be missing even when url is set.
     */
    data class Thumbnail (
        @SerializedName("url")
        val url: String? = null,

        @SerializedName("width")
        val width: Int? = null,

        @SerializedName("height")
        val height: Int? = null
    )
}
