/*
 * Remembers paused stream details for each event score id in a private preferences file that is
 * opened lazily on first use. Each id gets up to three string entries, keyed link_, bid_ and sid_
 * followed by the id. The link_ entry marks the id as cached, and the link_ keys are also how the
 * list of cached ids is built.
 */
package com.fenmero.rankedin.app

import android.content.Context
import android.content.SharedPreferences
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.Event

class PausedStreamsCache(
    private val context: Context
) {

    private val sharedPreferences = lazy { openPreferences() }

    fun save(initialEventScoreId: Int, link: String, youtubeBroadcastId: String, youtubeStreamId: String) {
        with(preferences.edit()) {
            putString(linkKey(initialEventScoreId), link)
            putString(bidKey(initialEventScoreId), youtubeBroadcastId)
            putString(streamIdKey(initialEventScoreId), youtubeStreamId)
            apply()
        }
    }

    /**
     * A null id is never cached, and only the link_ key is checked.
     */
    fun isCached(eventScoreId: Int?) = eventScoreId != null && preferences.contains(linkKey(eventScoreId))

    fun clear() {
        // Wipes the whole file, removing every id at once.
        preferences.edit().clear().apply()
    }

    /**
     * Entries that are missing come back as empty strings.
     */
    fun getStreamPlatformData(eventId: Int) = StreamPlatformData(
        rtmpUrl = getLink(eventId),
        youtubeBroadcastId = getBroadcastId(eventId),
        youtubeStreamId = getStreamId(eventId)
    )

    fun remove(eventScoreId: Int) {
        with(preferences.edit()) {
            remove(linkKey(eventScoreId))
            remove(bidKey(eventScoreId))
            apply()
        }
    }

    /**
     * Parses ids back out of key names, so "link_42" gives 42. The bid_ and sid_ keys are ignored,
     * so an id is listed only while its link_ entry exists.
     */
    fun getCachedStreamIds(): List<Int> = preferences.all.keys
        .filter { it.startsWith("link_") }.map { it.removePrefix("link_") }
        .map { it.toInt() }

    /**
     * True if any of the event's paused stream ids has a cached link.
     */
    fun hasCachedStreamFor(event: Event) = event.pausedStreamsIds.any { isCached(it) }

    private val preferences: SharedPreferences
        get() = sharedPreferences.value

    private fun linkKey(eventId: Int) = "link_$eventId"

    private fun getLink(eventId: Int) = preferences.getString(linkKey(eventId), "").orEmpty()

    private fun bidKey(eventId: Int) = "bid_$eventId"

    private fun getBroadcastId(eventId: Int) = preferences.getString(bidKey(eventId), "").orEmpty()

    private fun streamIdKey(eventId: Int) = "sid_$eventId"

    private fun getStreamId(eventId: Int) = preferences.getString(streamIdKey(eventId), "")

    private fun openPreferences() = context.getSharedPreferences("paused_cache", Context.MODE_PRIVATE)

    companion object
}
