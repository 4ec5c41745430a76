/*
 * Wraps the YouTube Data API live-streaming calls in RxJava streams that report outcomes as
 * AsyncRequest values rather than as stream errors. Each public method builds a Bearer header from
 * the credential store's current access token and runs the suspending Retrofit call inside
 * runBlocking within Single.fromCallable. HttpException goes to an error helper for that API area,
 * and other exceptions become Error results. createLiveEvent chains broadcast creation, stream
 * creation, binding and a stream lookup to produce the RTMP ingest address; completeBroadcast
 * later moves that broadcast to complete and polls broadcastInfo until YouTube reports the new
 * status.
 */
package com.fenmero.rankedin.common.platform.youtube

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fenmero.rankedin.app.MyApp
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLiveApiService
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLiveUploadApiService
import com.fenmero.rankedin.extensions.toAsyncObservable
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.Success
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import com.fenmero.rankedin.model.platform.youtube.Video
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility
import com.fenmero.rankedin.model.platform.youtube.YoutubeBroadcastStatus
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The context's applicationContext must be a MyApp, because createLiveEvent casts it to read the
 * saved stream visibility. The access token is read from credentialStore on every request, so a
 * token refreshed in the store is picked up by the next call.
 */
class YoutubeService(
    private val context: Context,
    private val credentialStore: CredentialStore,
) {
    companion object {
        /**
         * Used as the exception message when a create response carries no error entry of its own.
         */
        private const val DEFAULT_ERROR_MESSAGE = "YouTube API error"
    }

    /**
     * Runs four API calls in a fixed order, each needing the previous result: create the
     * broadcast, create the stream, bind the stream to the broadcast, then list the stream to read
     * its ingestion info. An id-less response from any of the first three throws, so later calls
     * never run. Success carries the RTMP URL plus both ids, which later calls such as
     * completeBroadcast and streamInfo take as input.
     */
    fun createLiveEvent(name: String, description: String, isSPEventPublic: Boolean): Observable<AsyncRequest<StreamPlatformData>> {
        return Single.fromCallable<AsyncRequest<StreamPlatformData>> {
            try {
                // The Z pattern writes a numeric offset, so a local time of 14:30:00 at UTC+2
                // formats as 2024-05-01T14:30:00+0200. The scheduled start is always the moment of
                // the call.
                val dtFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                dtFormat.timeZone = TimeZone.getDefault()

                val auth = "Bearer ${credentialStore.accessToken}"

                // runBlocking blocks the thread that subscribes to the Single until all four
                // suspending calls finish, so the subscriber should not be on the main thread.
                runBlocking {
                    val api = YoutubeLiveApiService.instance.getLiveService()

                    val createLiveBroadcastBody = YoutubeLiveApiService.CreateLiveBroadcastBody(
                        snippet = YoutubeLiveApiService.CreateLiveBroadcastBody.Snippet(
                            title = name,
                            scheduledStartTime = dtFormat.format(Date()),
                            description = description,
                        ),
                        // The visibility last picked for a YouTube stream; public until one is picked.
                        status = YoutubeLiveApiService.CreateLiveBroadcastBody.Status(
                            privacyStatus = (context.applicationContext as MyApp).configuration
                                .lastYouTubeRawStreamVisibility.ifEmpty { YouTubeStreamVisibility.PUBLIC.tag },
                        ),
                    )

                    val liveBroadcastResponse = api.createLiveBroadcast(auth, createLiveBroadcastBody)
                    if (liveBroadcastResponse.id == null) {
                        throwBroadcastError(liveBroadcastResponse)
                    }

                    val createLiveStreamBody = YoutubeLiveApiService.CreateLiveStreamBody(
                        snippet = YoutubeLiveApiService.CreateLiveStreamBody.Snippet(
                            title = "SportCam stream ${Date()}",
                            description = "Description of SportCam stream.",
                        ),
                    )

                    val liveStreamResponse = api.createLiveStream(auth, createLiveStreamBody)
                    if (liveStreamResponse.id == null) {
                        throwStreamError(liveStreamResponse)
                    }

                    val bindResponse = api.bindBroadcast(
                        auth,
                        liveBroadcastResponse.id ?: "",
                        liveStreamResponse.id ?: "",
                    )
                    if (bindResponse.id == null) {
                        throwStreamError(bindResponse)
                    }
                    // Only the cdn and status parts are requested, which is enough to read the
                    // ingestion info below.
                    val listStreamsResponse = api.listLiveStreams(auth, "cdn,status", liveStreamResponse.id)

                    // first throws NoSuchElementException when no returned item has the new
                    // stream's id, and that lands in the generic Exception handler.
                    val resultStream = listStreamsResponse.items.first { item ->
                        item.id == liveStreamResponse.id
                    }

                    val platformData = resultStream.cdn.ingestionInfo!!
                        .let { ingestionInfo ->
                            StreamPlatformData(
                                rtmpUrl = "${ingestionInfo.ingestionAddress}/${ingestionInfo.streamName}",
                                youtubeBroadcastId = liveBroadcastResponse.id,
                                youtubeStreamId = liveStreamResponse.id,
                            )
                        }

                    AsyncRequest(Success, platformData)
                }
            } catch (e: HttpException) {
                // parseHttpError may throw a YoutubeException instead of returning; such a throw
                // leaves the callable, so the Single fails rather than emitting an AsyncRequest.
                parseHttpError(e)
            } catch (e: IOException) {
                Timber.d(e, "Network error while creating live event (YouTube)")
                AsyncRequest(Error(e), null)
            } catch (e: Exception) {
                Timber.d(e, "Unexpected error during YouTube live event creation")
                AsyncRequest(Error(e), null)
            }
        }.toAsyncObservable()
    }

    /**
     * The delete call's response is discarded; success only means no exception was thrown.
     */
    fun deleteBroadcast(broadcastId: String): Observable<AsyncRequest<Unit>> {
        return Single.fromCallable {
            try {
                runBlocking {
                    val auth = "Bearer ${credentialStore.accessToken}"
                    YoutubeLiveApiService.instance.getLiveService().deleteLiveBroadcast(auth, broadcastId)
                }
                AsyncRequest(Success, Unit)
            } catch (e: HttpException) {
                youtubeApiError(e)
            } catch (e: Exception) {
                Timber.d(e, "Failed to delete broadcast: $broadcastId")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()
    }

    /**
     * The returned stream emits only after YouTube confirms the complete state, not when the
     * transition request is accepted.
     */
    fun completeBroadcast(broadcastId: String): Observable<AsyncRequest<LiveBroadcast>> {
        return createTransitionObservable(
            broadcastId,
            YoutubeBroadcastStatus.Complete,
        )
    }

    fun finishedVideoInfo(videoId: String): Observable<AsyncRequest<Video>> {
        return Single.fromCallable {
            try {
                val auth = "Bearer ${credentialStore.accessToken}"
                val response = runBlocking {
                    YoutubeLiveApiService.instance.getLiveService().listVideos(
                        auth = auth,
                        id = videoId,
                    )
                }
                // A null or empty items list throws here, and the generic handler turns it into an
                // Error result without logging.
                val video = response.items?.firstOrNull()
                    ?: throw IllegalStateException("No video found for id $videoId")

                AsyncRequest(Success, video)
            } catch (e: HttpException) {
                videoApiError(e)
            } catch (e: Exception) {
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()
    }

    /**
     * Sets privacy to public and embeddable to true on a copy and sends it as the update. If the
     * video has no status, the copy keeps a null status, so the response is unlikely to report
     * embeddable and the call ends as an Error.
     */
    fun setRecordedVideoToEmbeddable(video: Video): Observable<AsyncRequest<Video>> {
        return Single.fromCallable {
            try {
                val auth = "Bearer ${credentialStore.accessToken}"
                val updatedVideo = video.copy(
                    status = video.status?.copy(
                        privacyStatus = YouTubeStreamVisibility.PUBLIC.tag,
                        embeddable = true,
                    ),
                )
                val response = runBlocking {
                    YoutubeLiveApiService.instance.getLiveService().updateVideo(
                        auth = auth,
                        video = updatedVideo,
                    )
                }

                // Success is judged from the server's returned video, not from the copy that was
                // sent.
                if (response.status?.embeddable == true) {
                    AsyncRequest(Success, response)
                } else {
                    throw Exception("Video embeddable status did not change")
                }
            } catch (e: HttpException) {
                videoApiError(e)
            } catch (e: Exception) {
                Timber.d(e, "Failed to set video embeddable: ${video.id}")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()
    }

    /**
     * Requests every part, including status, so callers can inspect the stream's health and state.
     */
    fun streamInfo(streamId: String): Observable<AsyncRequest<YoutubeLiveApiService.LiveStreamResponse>> {
        return Single.fromCallable {
            try {
                val auth = "Bearer ${credentialStore.accessToken}"
                val response = runBlocking {
                    YoutubeLiveApiService.instance.getLiveService().listLiveStreams(
                        auth,
                        "id,snippet,cdn,status",
                        streamId,
                    )
                }
                // An empty items list throws IndexOutOfBoundsException, which becomes an Error
                // result.
                AsyncRequest(Success, response.items[0])
            } catch (e: HttpException) {
                streamApiError(e)
            } catch (e: Exception) {
                Timber.d(e, "Stream info fetch failed (YouTube API)")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()
    }

    fun uploadThumbnail(inputStream: InputStream, broadcastId: String): Observable<AsyncRequest<YoutubeLiveApiService.ThumbnailSetResponse>> {
        return Single.fromCallable {
            try {
                // The whole image is read into memory, and use closes the stream even when reading
                // fails.
                val bytes = inputStream.use { it.readBytes() }

                // The body is always labelled image/jpeg and named thumbnail.jpg, whatever the
                // bytes actually contain.
                val requestBody = bytes.toRequestBody("image/jpeg".toMediaType())
                val part = MultipartBody.Part.createFormData(
                    name = "media",
                    filename = "thumbnail.jpg",
                    body = requestBody,
                )
                // The upload goes through the separate upload service rather than the live service
                // used by the other methods.
                val response = runBlocking {
                    val auth = "Bearer ${credentialStore.accessToken}"
                    YoutubeLiveUploadApiService.instance.getUploadApi().setThumbnail(auth, broadcastId, part)
                }
                AsyncRequest(Success, response)
            } catch (e: HttpException) {
                thumbnailApiError(e)
            } catch (e: Exception) {
                Timber.d(e, "Thumbnail upload failed (YouTube API)")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()
    }

    /**
     * Appends one line, HH:MM:SS - title, to the broadcast's existing description and sends the
     * whole broadcast as an update. Unlike the other methods it returns the Single directly,
     * without toAsyncObservable.
     */
    fun addTimestampToEventDescription(
        liveBroadcast: LiveBroadcast,
        newMatchTitle: String,
        timeInSeconds: Int,
    ): Single<AsyncRequest<Unit>> {
        return Single.fromCallable {
            try {
                // For timeInSeconds 3725: 3725/3600 = 1 hour, (3725/60)%60 = 62%60 = 2 minutes,
                // 3725%60 = 5 seconds, giving 01:02:05. Hours are not wrapped, so 90000 seconds
                // formats as 25:00:00.
                val fmtDuration = String.format(
                    "%02d:%02d:%02d",
                    timeInSeconds / 3600,
                    (timeInSeconds / 60) % 60,
                    timeInSeconds % 60,
                )
                // A null description starts from an empty string, so the result begins with a
                // newline; a null snippet stays null and no line is added.
                val updatedBroadcast = liveBroadcast.copy(
                    snippet = liveBroadcast.snippet?.copy(
                        description = "${liveBroadcast.snippet?.description ?: ""}\n$fmtDuration - $newMatchTitle",
                    ),
                )

                runBlocking {
                    val auth = "Bearer ${credentialStore.accessToken}"
                    YoutubeLiveApiService.instance
                        .getLiveService()
                        .updateLiveBroadcast(auth, liveBroadcast = updatedBroadcast)
                }
                AsyncRequest(Success, Unit)
            } catch (e: HttpException) {
                youtubeApiError(e)
            } catch (e: Exception) {
                AsyncRequest(Error(e))
            }
        }
    }

    /**
     * The return type is inferred from the expression body. mine = true asks for the channels of
     * the authenticated user, and only the first one is returned.
     */
    fun myChannelInfo() =
        Single.fromCallable {
            try {
                val auth = "Bearer ${credentialStore.accessToken}"
                val response = runBlocking {
                    YoutubeLiveApiService.instance.getLiveService().listChannels(
                        auth,
                        part = "snippet,contentDetails,statistics,status",
                        mine = true,
                    )
                }

                // An empty list is turned into an explicit exception, which becomes an Error
                // result through the generic handler.
                if (response.items.isEmpty()) {
                    throw IllegalStateException("No channels found for authenticated user")
                }

                AsyncRequest(Success, response.items[0])
            } catch (e: HttpException) {
                channelApiError(e)
            } catch (e: Exception) {
                Timber.d(e, "Channel info fetch failed (YouTube API)")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()

    /**
     * Also serves as the polling source for createTransitionObservable, which compares its
     * lifeCycleStatus against the target status.
     */
    fun broadcastInfo(broadcastId: String): Observable<AsyncRequest<LiveBroadcast>> {
        return Single.fromCallable {
            try {
                val auth = "Bearer ${credentialStore.accessToken}"
                val response = runBlocking {
                    YoutubeLiveApiService.instance.getLiveService().listLiveBroadcasts(
                        auth,
                        "id,contentDetails,status,snippet",
                        broadcastId,
                    )
                }

                // first throws NoSuchElementException for an unknown id, which becomes an Error
                // result.
                AsyncRequest(Success, response.items.first())
            } catch (e: HttpException) {
                broadcastApiError(e)
            } catch (e: Exception) {
                Timber.d(e, "Broadcast info request failed (YouTube API)")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable()
    }

    /**
     * Sends the transition request once, then, if it succeeded, replaces its result with the
     * result of polling. A failed request is passed through as its single Error item and no
     * polling starts.
     */
    private fun createTransitionObservable(
        broadcastId: String,
        status: YoutubeBroadcastStatus,
    ): Observable<AsyncRequest<LiveBroadcast>> {
        return Single.fromCallable {
            Timber.i("Starting YouTube transition to status: ${status.rawValue}")
            try {
                val broadcast = runBlocking {
                    val auth = "Bearer ${credentialStore.accessToken}"
                    YoutubeLiveApiService.instance.getLiveService().transitionLiveBroadcast(
                        auth = auth,
                        part = "id, contentDetails, status",
                        broadcastStatus = status.rawValue,
                        id = broadcastId,
                    )
                }
                AsyncRequest(Success, broadcast)
            } catch (e: HttpException) {
                broadcastApiError(e)
            } catch (e: Exception) {
                Timber.e(e, "YouTube broadcast transition failed (${status.rawValue})")
                AsyncRequest(Error(e))
            }
        }.toAsyncObservable().concatMap { request ->
            if (request.isSuccess) {
                // Poll the broadcast every second until YouTube reports the requested status
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .concatMap { broadcastInfo(broadcastId) }
                    .filter { it.isSuccess }
                    .filter { it.data?.status?.lifeCycleStatus == status.rawValue }
                    .take(1)
                    .doOnComplete {
                        Timber.i("YouTube confirmed transition: ${status.rawValue}")
                    }
            } else {
                Observable.just(request)
            }
        }
    }

    /**
     * Used only by createLiveEvent. When the body parses into a YouTube error list, the first
     * entry is thrown as a YoutubeException with its reason and domain. Otherwise the status code
     * is logged and reported to Crashlytics and an Error result is returned.
     */
    private fun <T> parseHttpError(e: HttpException): AsyncRequest<T> {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // The error body can be read only once, so it is read here a single time and reused for
        // parsing.
        val errorBody = e.response()?.errorBody()?.string()

        if (!errorBody.isNullOrBlank()) {
            // Malformed JSON is logged and treated like an absent body, falling through to the
            // Crashlytics path.
            val errorResponse = try {
                Gson().fromJson(errorBody, YoutubeLiveApiService.YoutubeErrorResponse::class.java)
            } catch (parseEx: Exception) {
                Timber.e(parseEx, "Failed to parse YouTube error JSON")
                null
            }

            errorResponse?.error?.errors?.firstOrNull()?.let { youtubeError ->
                val errorReason = mapErrorReason(youtubeError.reason)

                throw YoutubeException(
                    message = youtubeError.message,
                    reason = errorReason,
                    domain = youtubeError.domain,
                )
            }
        }
        Timber.d(e, "HTTP error ${e.code()} from YouTube API")
        firebaseCrashlytics.log("YouTube HTTP error: ${e.code()}")
        firebaseCrashlytics.setCustomKey("YouTubeErrorCode", e.code())
        firebaseCrashlytics.recordException(e)
        return AsyncRequest(Error(e), null)
    }

    // Known reasons and unknown ones are both passed through unchanged
    private fun mapErrorReason(reason: String): String {
        return when (reason) {
            "livePermissionBlocked" -> "livePermissionBlocked"
            "invalidEmbedSetting" -> "invalidEmbedSetting"
            "liveStreamingNotEnabled" -> "liveStreamingNotEnabled"
            "insufficientLivePermissions" -> "insufficientLivePermissions"
            else -> reason
        }
    }

    /**
     * These helpers keep only the HTTP status code in the message, for example Broadcast API error
     * 403. The response body and YouTube's error reason are not read.
     */
    private fun <T> broadcastApiError(e: HttpException): AsyncRequest<T> {
        return AsyncRequest(Error(YoutubeException("Broadcast API error ${e.code()}")))
    }

    private fun <T> channelApiError(e: HttpException): AsyncRequest<T> {
        return AsyncRequest(Error(YoutubeException("Channel API error ${e.code()}")))
    }

    private fun <T> videoApiError(e: HttpException): AsyncRequest<T> {
        return AsyncRequest(Error(YoutubeException("Video API error ${e.code()}")))
    }

    private fun <T> streamApiError(e: HttpException): AsyncRequest<T> {
        return AsyncRequest(Error(YoutubeException("Stream API error ${e.code()}")))
    }

    private fun <T> thumbnailApiError(e: HttpException): AsyncRequest<T> {
        return AsyncRequest(Error(YoutubeException("Thumbnail API error ${e.code()}")))
    }

    private fun <T> youtubeApiError(e: HttpException): AsyncRequest<T> {
        return AsyncRequest(Error(YoutubeException("YouTube API error ${e.code()}")))
    }

    /**
     * Returning Nothing lets the caller's null check act as a guard, so code after it can use the
     * response id. With no error entry, the reason is an empty string and the domain falls back to
     * youtube.
     */
    private fun throwBroadcastError(response: YoutubeLiveApiService.CreateLiveBroadcastResponse?): Nothing {
        val error = response?.error?.errors?.firstOrNull()
        val errorReason = mapErrorReason(error?.reason ?: "")

        throw YoutubeException(
            message = error?.message ?: DEFAULT_ERROR_MESSAGE,
            reason = errorReason,
            domain = error?.domain ?: "youtube",
        )
    }

    /**
     * Also used for the bind response; it builds its exception the same way as
     * throwBroadcastError.
     */
    private fun throwStreamError(response: YoutubeLiveApiService.CreateLiveStreamResponse): Nothing {
        val error = response.error?.errors?.firstOrNull()
        val errorReason = mapErrorReason(error?.reason ?: "")

        throw YoutubeException(
            message = error?.message ?: DEFAULT_ERROR_MESSAGE,
            reason = errorReason,
            domain = error?.domain ?: "youtube",
        )
    }
}
