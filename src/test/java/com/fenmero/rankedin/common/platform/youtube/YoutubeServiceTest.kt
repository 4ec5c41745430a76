/*
 * Tests YoutubeService against AppStart's YouTube server. serviceSignedInAs puts a token issued by
 * the server into a CredentialStore, so the service calls the API as that user without a sign-in
 * flow. The first test walks a broadcast through its states: created and ready, live once a socket
 * connects to its ingest address, then complete. The second test expects an unknown token to
 * surface as a YoutubeException with status 401.
 */
package com.fenmero.rankedin.common.platform.youtube

import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.start.AppStart
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import com.pierfrancescosoffritti.webbasedoauth.SharedPreferencesCredentialPersister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.Socket
import java.net.URI

/** YoutubeService against the YouTube Data API stand-in (AppStart's YoutubeServer). */
@RunWith(RobolectricTestRunner::class)
class YoutubeServiceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    private fun serviceSignedInAs(email: String): YoutubeService {
        val app = RuntimeEnvironment.getApplication()
        val store = CredentialStore(SharedPreferencesCredentialPersister(app))
        store.accessToken = AppStart.youtube.issueToken(email)
        return YoutubeService(app, store)
    }

    @Test
    fun broadcastIsCreatedBoundGoesLiveAndStops() {
        val service = serviceSignedInAs("streamer@example.com")

        // blockingLast waits for the final emission, which carries the outcome.
        val created = service.createLiveEvent("Final", "Centre court", true).blockingLast()
        assertTrue(created.isSuccess)
        val data = created.data as StreamPlatformData
        val broadcastId = data.youtubeBroadcastId!!
        assertEquals("ready", service.broadcastInfo(broadcastId).blockingLast().data?.status?.lifeCycleStatus)

        // the camera connecting to the stream's ingest address makes the auto-start broadcast live
        val ingest = URI.create(data.rtmpUrl)
        // The socket stays open while the checks inside the block run and is closed when the block
        // ends.
        Socket(ingest.host, ingest.port).use {
            var status: String? = null
            // Polls up to 50 times at 100 ms, about five seconds, because the status may change
            // only some time after the connection opens. The loop stops early once the status is
            // live.
            for (i in 1..50) {
                status = service.broadcastInfo(broadcastId).blockingLast().data?.status?.lifeCycleStatus
                if (status == "live") break
                Thread.sleep(100)
            }
            assertEquals("live", status)
            assertEquals("active", service.streamInfo(data.youtubeStreamId!!).blockingLast().data?.status?.streamStatus)

            val completed = service.completeBroadcast(broadcastId).blockingLast()
            assertEquals("complete", completed.data?.status?.lifeCycleStatus)
        }
    }

    @Test
    fun unknownTokenGivesBroadcastApiError() {
        val app = RuntimeEnvironment.getApplication()
        val store = CredentialStore(SharedPreferencesCredentialPersister(app))
        store.accessToken = "revoked-token"

        val result = YoutubeService(app, store).broadcastInfo("any").blockingLast()

        // The failure arrives inside the result's status rather than as a thrown error: the status
        // is an Error whose throwable is the YoutubeException.
        assertEquals("Broadcast API error 401", ((result.status as Error).throwable as YoutubeException).message)
    }
}
