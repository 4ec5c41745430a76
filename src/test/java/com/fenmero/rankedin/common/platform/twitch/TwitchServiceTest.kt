/*
 * Exercises TwitchService with the Twitch API, Helix and ingest services as NetworkModule builds
 * them, pointed at AppStart's Twitch server. signIn runs the authorization flow by hand. The first
 * test then checks token validation, the login name, a channel title update as the server records
 * it, and the RTMP URL built from the broadcaster id. The second test stores an unknown token and
 * expects the failure as a TwitchException whose message names 401.
 */
package com.fenmero.rankedin.common.platform.twitch

import android.app.Application
import android.content.Context
import android.net.Uri
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.app.di.modules.NetworkModule
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.start.AppStart
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.create
import java.net.HttpURLConnection
import java.net.URL

/** TwitchService, with the Twitch services as NetworkModule builds them, against AppStart's TwitchServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwitchServiceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("twitch-test", Context.MODE_PRIVATE)
    private val storage = TwitchTokenStorage(prefs)
    private val service = NetworkModule().let { module ->
        val gson = Gson()
        // the backend's services are not called here
        val backend = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        // NetworkManager takes every backend service. Only the last three arguments, the Twitch
        // services, are used here, and the first two of those read the same token storage as
        // TwitchService.
        val networkManager = NetworkManager(
            Configuration(prefs), backend.create(), backend.create(), backend.create(), backend.create(),
            backend.create(), backend.create(), backend.create(), backend.create(), backend.create(),
            backend.create(), backend.create(), backend.create(), PausedStreamsCache(context), backend.create(),
            module.provideTwitchApiService(gson, storage), module.provideTwitchHelixApiService(gson, storage),
            module.provideTwitchIngestApiService(gson)
        )
        TwitchService(Configuration(prefs), gson, networkManager, storage)
    }

    /** What the login screen's WebView does: open the authorization page, hand the redirect back. */
    private fun signIn() {
        // Spaces are escaped by hand because URL leaves them unencoded.
        val connection = URL(service.getAuthorizationUrl().replace(" ", "%20")).openConnection() as HttpURLConnection
        // Redirects are not followed, so the redirect target stays in the Location header. That
        // header is then handed back as the WebView would hand it back.
        connection.instanceFollowRedirects = false
        assertTrue(service.handleAuthRedirect(Uri.parse(connection.getHeaderField("Location"))))
    }

    @Test
    fun signedInTokenIsValidatedAndGivesStreamUrlWithKey() = runBlocking {
        signIn()

        assertTrue(service.isAuthorized().getOrThrow())
        assertEquals("sample_broadcaster", service.getLogin())
        assertTrue(service.updateChannelInfo("Final, court 1"))
        assertEquals("Final, court 1", AppStart.twitch.channelTitle(storage.broadcasterId!!))
        val url = service.getStreamUrl()
        // The URL must point at the local host with a live_ key that starts with the broadcaster
        // id. The URL itself is the assertion message, so a mismatch shows what was built.
        assertTrue(url, url.matches(Regex("rtmp://127\\.0\\.0\\.1:\\d+/app/live_${storage.broadcasterId}_\\w+")))
    }

    @Test
    fun unknownTokenTakesTwitchExceptionPath() = runBlocking {
        // An access token the server does not know, set without signing in first.
        storage.accessToken = "revoked-token"

        val error = service.isAuthorized().exceptionOrNull()

        assertTrue(error is TwitchException)
        assertTrue(error!!.message!!, error.message!!.contains("401"))
    }
}
