/*
 * Implements the Facebook version of PlatformLogicActions on top of FacebookService, where several
 * hooks do nothing. The live state is read by fetching the live video named by the video id in
 * StreamPlatformData. Its status value is turned into an AppBroadcastStatus through
 * FacebookBroadcastStatus. updateBroadcastStatus repeats this every second while the app is Ready,
 * and fetchStreamStatus does it once.
 */
package com.fenmero.rankedin.common.platform.facebook

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.PlatformLogicActions
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.platform.facebook.FacebookBroadcastStatus
import com.fenmero.rankedin.model.platform.facebook.toAppBroadcastStatus
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import io.reactivex.Observable
import timber.log.Timber
import java.io.InputStream
import java.util.Date
import java.util.concurrent.TimeUnit

class FacebookPlatformLogicActions(
    private val facebookService: FacebookService
) : PlatformLogicActions {

    private val platform = StreamingPlatform.Facebook

    /**
     * Only the description is sent to Facebook; title and maxVideoLength are ignored.
     */
    override fun connect(title: String, description: String, maxVideoLength: Boolean) =
        facebookService.startStream(description)

    /**
     * Facebook needs no credential publishing, so the relays are left untouched.
     */
    override fun publishCredentials(
        titleRelay: BehaviorRelay<String>,
        descriptionRelay: BehaviorRelay<String>,
        title: String,
        description: String
    ) {
    }

    override fun updateBroadcastStatus(
        appBroadcastStatus: AppBroadcastStatus,
        streamData: StreamPlatformData
    ): Observable<AppBroadcastStatus> {
        // Only Ready starts polling; any other status gets an empty observable that completes at
        // once.
        when (appBroadcastStatus) {
            AppBroadcastStatus.Ready -> {
                Timber.d("Waiting for facebook stream to go live")
                // Poll the live video every second until Facebook reports it as live
                return Observable.interval(0, 1, TimeUnit.SECONDS)
                    .concatMap {
                        streamData.facebookVideoId?.let {
                            facebookService.getLiveVideo(it)
                        }
                    }
                    .filter { it.isSuccess || it.isError }
                    .map { toAppBroadcastStatus(FacebookBroadcastStatus.fromValue(it.data?.status)) }
                    .filter { it == AppBroadcastStatus.Live }
                    .take(1)
                    .doOnDispose { Timber.d("Facebook stream status: LIVE") }
            }
            else -> {
                return Observable.empty()
            }
        }
    }

    /**
     * The request is passed back unchanged and the input stream is not read.
     */
    override fun parseResponse(stream: InputStream?, streamRequest: AsyncRequest<*>): Observable<AsyncRequest<*>> =
        Observable.just(streamRequest)

    /**
     * No periodic update is scheduled for Facebook.
     */
    override fun scheduleUpdate(
        broadcastStartedTime: Date,
        streamData: StreamPlatformData,
        networkManager: NetworkManager,
        delay: Int,
        period: Int
    ) {
    }

    /**
     * A single lookup: one request for the stored video id, mapped the same way as in the polling
     * path.
     */
    override fun fetchStreamStatus(streamData: StreamPlatformData): Observable<AppBroadcastStatus> {
        return Observable.just(streamData)
            .flatMap {
                it.facebookVideoId?.let {
                    facebookService.getLiveVideo(it)
                }
            }
            .filter { it.isSuccess || it.isError }
            .map { toAppBroadcastStatus(FacebookBroadcastStatus.fromValue(it.data?.status)) }
    }

    override fun getStreamingPlatform(): StreamingPlatform {
        return platform
    }
}
