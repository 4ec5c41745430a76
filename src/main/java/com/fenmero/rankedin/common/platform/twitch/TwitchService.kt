/*
 * Runs the Twitch sign-in and streaming setup on top of a shared TwitchTokenStorage: it builds the
 * authorize URL, takes the access token from the redirect, validates it, and then uses the stored
 * broadcaster ID to fetch the stream key and ingest host. Calls must come in order:
 * handleAuthRedirect saves the token, isAuthorized saves broadcasterId and login, and only then
 * can getStreamUrl and updateChannelInfo pass their requireNotNull checks. Network calls run on
 * Dispatchers.IO.
 */
package com.fenmero.rankedin.common.platform.twitch

import android.net.Uri
import com.google.gson.Gson
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.twitch.model.TwitchChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class TwitchService(
    private val config: Configuration,
    private val gson: Gson,
    private val networkManager: NetworkManager,
    private val twitchTokenStorage: TwitchTokenStorage
) {

    fun getNetworkManager() = networkManager

    // Picks the ingest host with the lowest priority value
    private suspend fun getHostUrlTemplate(): String? {
        val twitchIngestRes = withContext(Dispatchers.IO) {
            networkManager.fetchTwitchIngest()
        }
        // Null when the ingest response lists no hosts, which getStreamUrl turns into an
        // IllegalArgumentException.
        return twitchIngestRes.hosts.minByOrNull { it.priority }?.urlTemplate
    }

    suspend fun getStreamUrl(): String {
        val streamKey = requireNotNull(getStreamKey()) { "Stream key is null" }
        val urlTemplate = requireNotNull(getHostUrlTemplate()) { "URL template is null" }
        return urlTemplate.replace("{stream_key}", streamKey)
    }

    /**
     * The twitch.idUrl system property replaces the base URL, so it must end with "/" because the
     * path is appended directly; the space-joined scopes are appended without URL encoding.
     */
    fun getAuthorizationUrl() =
        System.getProperty("twitch.idUrl", "https://id.twitch.tv/") + "oauth2/authorize?client_id=YOUR_TWITCH_CLIENT_ID&redirect_uri=https://broadcaster.example/twitch-login&scope=" + SCOPES + "&response_type=token"

    fun getLogin(): String? = twitchTokenStorage.login

    suspend fun updateChannelInfo(name: String): Boolean {
        return withContext(Dispatchers.IO){
            val broadcasterId = requireNotNull(twitchTokenStorage.broadcasterId) { "Broadcaster ID is null" }
            return@withContext networkManager.updateTwitchChannelInfo(
                token = broadcasterId,
                body = TwitchChannel(name),
            )
        }
    }


    // Reads the access token from the fragment parameters of the redirect URI
    fun handleAuthRedirect(uri: Uri): Boolean {
        // For example, "...#access_token=abc&scope=x" becomes the map {access_token=abc, scope=x};
        // a part with no "=" maps to itself, and if access_token is absent, null is stored and
        // true is still returned.
        return try {
            uri.toString()
                .replace("https://broadcaster.example/twitch-login#","")
                .split("&")
                .associate { it.split("=").let { pair -> pair.first() to pair.last() } }
                .apply {
                    val accessToken = this["access_token"]
                    twitchTokenStorage.accessToken = accessToken
                    Timber.i("Twitch access token received")
                }
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    fun logout() {
        twitchTokenStorage.clear()
    }

    suspend fun isAuthorized(): Result<Boolean> {
        val accessToken = twitchTokenStorage.accessToken
        // A null or blank token returns success(false) without any network call.
        if (accessToken.isNullOrBlank()) {
            return Result.success(false)
        }
        val res = withContext(Dispatchers.IO) {
            networkManager.validateTwitchToken()
        }

        Timber.i("Twitch token validation result: $res")

        // Copies the validated userId and login into storage; getStreamKey and updateChannelInfo
        // need this broadcasterId.
        return if (res.isSuccess) {
            res.getOrThrow().let {
                with(twitchTokenStorage) {
                    broadcasterId = it.userId
                    login = it.login
                }
            }
            Result.success(true)
        } else {
            // The failure message is the string form of the failed result.
            Result.failure(TwitchException(res.toString()))
        }
    }

    private suspend fun getStreamKey(): String? {
        val broadcasterId = twitchTokenStorage.broadcasterId
        requireNotNull(broadcasterId) { "Broadcaster ID is null" }

        return withContext(Dispatchers.IO) {
            // Takes the first entry's streamKey, or null when data is empty.
            networkManager.fetchTwitchHelix(broadcasterId).data.firstOrNull()?.streamKey
        }
    }

    companion object {
        /**
         * Joined with spaces into "channel:read:stream_key channel:manage:broadcast".
         */
        private val SCOPES = listOf(
            "channel:read:stream_key",
            "channel:manage:broadcast",
        ).joinToString(" ")
    }
}
