/*
 * Implements the platform-actions contract for Twitch. Connecting emits Loading, updates the
 * channel title through the service, then emits either an Error or a Success carrying the RTMP URL
 * and login, and completes. Status queries always report Live, response parsing echoes the request
 * back, and update scheduling and credential publishing do nothing.
 */
package com.fenmero.rankedin.common.platform.twitch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.PlatformLogicActions
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.Loading
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.Success
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.InputStream
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TwitchPlatformLogicActions(private val twitchService: TwitchService): PlatformLogicActions {

    override fun getStreamingPlatform() = StreamingPlatform.Twitch

    /**
     * The description and shouldStream arguments are ignored. Nothing runs until subscription, and
     * each subscription starts its own channel update.
     */
    override fun connect(title: String, description: String, shouldStream: Boolean) = Observable.create<AsyncRequest<StreamPlatformData>> { anEmitter ->
        scheduleStream(title, anEmitter)
    }

    private fun scheduleStream(title: String, emitter: ObservableEmitter<AsyncRequest<StreamPlatformData>>) {
        emitter.onNext(AsyncRequest(Loading))
        // The work runs in a fresh IO scope that is not tied to the subscription, so disposing the
        // Observable does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            // On failure the stream ends with an Error value rather than onError, so subscribers
            // see the failure inside the AsyncRequest.
            if (!twitchService.updateChannelInfo(title)) {
                emitter.onNext(AsyncRequest(Error(TwitchException("Can't twitch update channel info"))))
                emitter.onComplete()
                return@launch
            }
            // The stream URL is fetched only after the channel update has succeeded.
            val streamUrl = twitchService.getStreamUrl()
            emitter.onNext(AsyncRequest(Success, StreamPlatformData(rtmpUrl = streamUrl, twitchLogin = twitchService.getLogin())))
            emitter.onComplete()
        }
    }

    override fun updateBroadcastStatus(appBroadcastStatus: AppBroadcastStatus, streamData: StreamPlatformData): Observable<AppBroadcastStatus> {
        // Both inputs are ignored; the result is always Live.
        return Observable.just(AppBroadcastStatus.Live)
    }

    override fun scheduleUpdate(broadcastStartedTime: Date, streamData: StreamPlatformData, networkManager: NetworkManager, interval: Int, retries: Int) {
    }

    override fun parseResponse(stream: InputStream?, streamRequest: AsyncRequest<*>): Observable<AsyncRequest<*>> {
        // The given request is returned unchanged, and the input stream is never read.
        return Observable.just(streamRequest)
    }

    override fun fetchStreamStatus(streamData: StreamPlatformData): Observable<AppBroadcastStatus> = Observable.just(AppBroadcastStatus.Live)

    override fun publishCredentials(titleRelay: BehaviorRelay<String>, descriptionRelay: BehaviorRelay<String>, title: String, description: String) {
        // Nothing to publish for Twitch
    }
}
