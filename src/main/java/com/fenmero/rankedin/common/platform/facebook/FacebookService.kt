/*
 * Wraps Facebook Graph API calls as Rx observables of AsyncRequest: creating a live video and
 * reading its stream details, ending a video, listing the user's groups and manageable pages, and
 * reading one live video. Each call builds a GraphRequest, runs it with the blocking
 * executeAndWait inside a Single, and turns the response into an Error or Success AsyncRequest
 * before toAsyncObservable converts it. startStream reads the selected stream target and ids from
 * configuration and writes the new video id back there. It then reuses getLiveVideo to poll until
 * Facebook returns the video.
 */
package com.fenmero.rankedin.common.platform.facebook

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.fenmero.rankedin.R
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.extensions.GeneralUtilsKt.alwaysTrue
import com.fenmero.rankedin.extensions.appendNoticeIfFits
import com.fenmero.rankedin.extensions.toAsyncObservable
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.Success
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup
import com.fenmero.rankedin.model.platform.facebook.FacebookLiveVideo
import com.fenmero.rankedin.model.platform.facebook.FacebookPage
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own; stream targets and the latest video id live in configuration,
 * and networkManager only receives fire-and-forget logging calls.
 */
class FacebookService(
    private val appContext: Context,
    private val configuration: Configuration,
    private val gson: Gson,
    private val networkManager: NetworkManager
) {

    /**
     * Emits a failed creation request unchanged; a successful one is emitted only after
     * getLiveVideo first succeeds for the new video id.
     */
    fun startStream(description: String): Observable<AsyncRequest<*>> {
        // Each branch below ends in a single emitter.onSuccess, so failures reach subscribers as
        // an Error status rather than as a stream error.
        fun createStream(emitter: SingleEmitter<AsyncRequest<StreamPlatformData>>) {
            // These locals are filled inside the request callback and read after executeAndWait
            // returns, so the code relies on the callback having run by then.
            var streamUrl = ""
            var videoId = ""
            var createFailed = false

            // Chooses the Graph node the video is created on: the page or group id saved in
            // configuration, or a fixed resource value for the user's wall.
            val streamId = when (configuration.lastFacebookStreamTarget) {
                FacebookStreamTarget.USER_WALL -> appContext.getString(R.string.fb_stream_user_wall)
                FacebookStreamTarget.PAGE -> configuration.lastFacebookPageSelectedId
                FacebookStreamTarget.GROUP -> configuration.lastFacebookGroupSelectedId
            }

            GraphRequest.newPostRequest(
                AccessToken.getCurrentAccessToken(),
                appContext.getString(R.string.fb_stream_create_graph_path, streamId),
                null
            ) { response ->
                Timber.d(response.toString())

                // On a Graph error the failure is logged locally and reported through
                // networkManager, emitted, and flagged so the steps after the request are skipped.
                if (response.error != null) {
                    val error = MyFacebookException(response.error!!)
                    Timber.e(error)
                    logFacebookError(error)
                    emitter.onSuccess(AsyncRequest(status = Error(error), data = null))
                    createFailed = true
                    return@newPostRequest
                }

                // A missing JSON body leaves both values as empty strings.
                streamUrl =
                    response.jsonObject?.getString(appContext.getString(R.string.fb_stream_create_secured_stream_url)) ?: ""
                videoId = response.jsonObject?.getString(appContext.getString(R.string.fb_stream_create_id)) ?: ""
            }.apply {
                // The description goes through appendNoticeIfFits before it is sent as a request
                // parameter.
                parameters.putString(
                    appContext.getString(R.string.fb_stream_create_description),
                    description.appendNoticeIfFits(appContext)
                )
                // Privacy is sent as a JSON object with one field, serialised to a string.
                parameters.putString(
                    appContext.getString(R.string.fb_stream_create_privacy),
                    JSONObject().apply {
                        put(
                            appContext.getString(R.string.fb_stream_create_privacy_field),
                            appContext.getString(R.string.fb_stream_create_privacy_value)
                        )
                    }.toString()
                )
                executeAndWait()
            }

            if (createFailed) return

            // The id is stored before the details lookup, so it is kept even when that lookup
            // fails.
            configuration.latestFacebookLiveVideoId = videoId
            logSessionState()

            // Ask the created video for its secure_stream_url and stream_key
            var streamKey: String? = null
            // The details lookup is best effort: a Graph error, a missing raw body or any thrown
            // exception falls through to the fallback emission below.
            try {
                val detailsParams = bundleOf(
                    "fields" to "secure_stream_url,stream_key"
                )
                val detailsRequest = GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/$videoId",
                    detailsParams,
                    HttpMethod.GET
                )
                val detailsResponse = detailsRequest.executeAndWait()
                if (detailsResponse.error == null && detailsResponse.rawResponse != null) {
                    val body = gson.fromJson(
                        detailsResponse.rawResponse,
                        FacebookStreamDetailsResponse::class.java
                    )
                    // Only non-blank values replace what creation returned; for example, a blank
                    // secure_stream_url with a present stream_key keeps the creation URL and emits
                    // at once with the key.
                    if (!body.secureStreamUrl.isNullOrBlank()) {
                        streamUrl = body.secureStreamUrl
                    }
                    if (!body.streamKey.isNullOrBlank()) {
                        streamKey = body.streamKey
                        emitter.onSuccess(
                            AsyncRequest(
                                status = Success,
                                data = StreamPlatformData(
                                    rtmpUrl = streamUrl,
                                    facebookVideoId = videoId,
                                    rtmpStreamKey = streamKey
                                )
                            )
                        )
                        return
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to enrich Facebook stream with stream_key")
            }

            // Reached only without a non-blank key, so streamKey is still null here and the URL is
            // the creation value unless the lookup supplied one.
            emitter.onSuccess(
                AsyncRequest(
                    status = Success,
                    data = StreamPlatformData(rtmpUrl = streamUrl, facebookVideoId = videoId, rtmpStreamKey = streamKey)
                )
            )
        }

        // Polls getLiveVideo once per second, starting immediately, until the first successful
        // response; take(1) then ends the interval, and the original request is emitted instead of
        // the poll result.
        fun pollLiveStatus(request: AsyncRequest<*>): ObservableSource<AsyncRequest<*>> {
            if (!request.isSuccess) {
                return Observable.just(request)
            }

            return Observable.interval(0, 1, TimeUnit.SECONDS)
                .flatMap { getLiveVideo((request.data as StreamPlatformData?)?.facebookVideoId!!) }
                .flatMap { liveVideoResponse ->
                    (request.data as StreamPlatformData?)?.facebookEmbedHtml =
                        (liveVideoResponse.data as FacebookLiveVideo?)?.embedHtml
                    return@flatMap Observable.just(liveVideoResponse)
                }
                .filter { it.isSuccess }
                .take(1)
                .map {
                    Timber.d("Facebook confirmed live video scheduling - status: ${(it.data as FacebookLiveVideo?)?.status}")
                    return@map request
                }
        }

        // Creation runs when subscribed; its single result is then flattened into the polling
        // stream.
        return Single
            .create(::createStream)
            .toAsyncObservable()
            .flatMap(::pollLiveStatus)
    }

    /**
     * Sends a POST to the end path formatted with the video id; the request is built now but
     * executed only on subscription.
     */
    fun endLiveVideo(videoId: String): Observable<AsyncRequest<Unit>> {
        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            appContext.getString(R.string.fb_end_live_video_path, videoId),
            null,
            HttpMethod.POST
        )

        return Single
            .fromCallable { request.executeAndWait() }
            .map {
                // A Graph error becomes an Error carrying its exception; otherwise the call
                // succeeds with Unit.
                when {
                    it.error != null -> AsyncRequest<Unit>(status = Error(it.error?.exception!!))
                    else -> AsyncRequest<Unit>(status = Success, data = Unit)
                }
            }.toAsyncObservable()
    }

    fun getUserGroups(): Observable<AsyncRequest<List<FacebookGroup>>> {
        // Requests up to 500 groups; only the data array of this one response is parsed, and no
        // further pages are fetched.
        val params = Bundle().apply { putInt("limit", 500) }

        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "me/groups",
            params,
            HttpMethod.GET
        )

        return Single.fromCallable { request.executeAndWait() }
            .map {
                when {
                    it.error != null -> AsyncRequest<List<FacebookGroup>>(
                        status = Error(it.error?.exception!!)
                    )
                    else -> AsyncRequest(
                        status = Success,
                        data = gson.fromJson<List<FacebookGroup>>(
                            it.jsonObject?.getJSONArray("data").toString(),
                            object : TypeToken<List<FacebookGroup>>() {}.type
                        )
                    )
                }
            }.toAsyncObservable()
    }

    fun getUserManageablePages(): Observable<AsyncRequest<List<FacebookPage>>> {
        // Same flow as getUserGroups, reading the me/accounts edge with the same 500-item limit.
        val params = Bundle().apply { putInt("limit", 500) }

        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "me/accounts",
            params,
            HttpMethod.GET
        )

        return Single.fromCallable { request.executeAndWait() }
            .map {
                when {
                    it.error != null -> AsyncRequest<List<FacebookPage>>(
                        status = Error(it.error?.exception!!)
                    )
                    else -> AsyncRequest(
                        status = Success,
                        data = gson.fromJson<List<FacebookPage>>(
                            it.jsonObject?.getJSONArray("data").toString(),
                            object : TypeToken<List<FacebookPage>>() {}.type
                        )
                    )
                }
            }.toAsyncObservable()
    }

    fun getLiveVideo(videoId: String): Observable<AsyncRequest<FacebookLiveVideo>> {
        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            appContext.getString(R.string.fb_get_live_video_path, videoId),
            null,
            HttpMethod.GET
        )

        // Unlike the other calls, the Error here carries both the exception and the Graph error
        // object.
        return Single.fromCallable { request.executeAndWait() }
            .map {
                when {
                    it.error != null -> AsyncRequest<FacebookLiveVideo>(
                        status = Error(
                            it.error?.exception!!,
                            it.error
                        )
                    )
                    else -> AsyncRequest(
                        status = Success,
                        data = FacebookLiveVideo(
                            videoId = videoId,
                            embedHtml = it.jsonObject?.getString("embed_html")
                                ?: "",
                            status = it.jsonObject?.getString("status") ?: ""
                        )
                    )
                }
            }.toAsyncObservable()
    }

    /**
     * Fire-and-forget: the report runs on the io scheduler, its result is only logged, and the
     * subscription is not kept.
     */
    private fun logFacebookError(error: FacebookException) {
        if (alwaysTrue()) networkManager.logFacebookError(error)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Successfully logged a facebook error") },
                { t -> Timber.w(t, "Could not log a facebook error") }
            )
    }

    /**
     * Reports the created stream to networkManager the same fire-and-forget way; it is called once
     * creation succeeds and the video id is stored.
     */
    private fun logSessionState() {
        if (alwaysTrue()) networkManager.logFacebookStream()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Successfully logged a facebook error") },
                { t -> Timber.w(t, "Could not log a facebook error") }
            )
    }

    /**
     * Gson target for the details lookup; both fields are nullable because either may be absent
     * from the response.
     */
    data class FacebookStreamDetailsResponse(
        @SerializedName("secure_stream_url") val secureStreamUrl: String?,
        @SerializedName("stream_key") val streamKey: String?
    )

    companion object
}
