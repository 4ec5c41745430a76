/*
 * Implements PlatformLogicActions for RTMP streaming on top of an RtmpService. connect hands
 * stream creation to the service, and publishCredentials pushes title and description into the
 * caller's relays. Scheduling is a no-op, status updates emit nothing, and response parsing passes
 * the request through. Status polling goes through fetchStreamStatus, which keeps only successful
 * service results and converts them to AppBroadcastStatus.
 */
package com.fenmero.rankedin.common.platform.rtmp

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.PlatformLogicActions
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import io.reactivex.Observable
import java.io.InputStream
import java.util.Date

class RtmpPlatformLogicActions(private val rtmpService: RtmpService) : PlatformLogicActions {
    override fun getStreamingPlatform(): StreamingPlatform = StreamingPlatform.Rtmp

    override fun connect(title: String,
                         description: String,
                         unlisted: Boolean): Observable<AsyncRequest<StreamPlatformData>> {
        // The description argument becomes the RTMP URL and the title becomes the stream key.
        return rtmpService.createStream(rtmpUrl = description, rtmpStreamKey = title)
    }

    override fun scheduleUpdate(broadcastStartedTime: Date,
                                streamData: StreamPlatformData,
                                networkManager: NetworkManager,
                                initialDelay: Int,
                                period: Int) {
        // Nothing to schedule for RTMP.
    }

    override fun updateBroadcastStatus(appBroadcastStatus: AppBroadcastStatus,
                                       streamData: StreamPlatformData): Observable<AsyncRequest<*>> {
        // Completes at once without emitting, so subscribers receive no AsyncRequest.
        return Observable.empty()
    }

    override fun publishCredentials(titleRelay: BehaviorRelay<String>,
                                    descriptionRelay: BehaviorRelay<String>,
                                    title: String,
                                    description: String) {
        titleRelay.accept(title)
        descriptionRelay.accept(description)
    }

    override fun parseResponse(stream: InputStream?,
                               streamRequest: AsyncRequest<*>): Observable<AsyncRequest<*>> {
        // The request is re-emitted unchanged and the stream is not read.
        return Observable.just(streamRequest)
    }

    override fun fetchStreamStatus(streamData: StreamPlatformData): Observable<AppBroadcastStatus> {
        // streamData only triggers the call, and each subscription makes one fetchBroadcastStatus
        // request.
        return Observable.just(streamData)
                .flatMap { rtmpService.fetchBroadcastStatus() }
                .filterSuccess()
    }

    /**
     * Filters an Observable<AsyncRequest> down to an observable of the broadcast status as a
     * [AppBroadcastStatus]
     *
     * @receiver Observable<AsyncRequest>
     * @return Observable<AppBroadcastStatus>
     */
    private fun Observable<AsyncRequest<RtmpBroadcastStatus>>.filterSuccess(): Observable<AppBroadcastStatus> {
        // Failed requests are dropped without emitting. Null data on a success goes through
        // fromRawValue(null), which logs and yields Unknown.
        return this.filter { it.isSuccess }
                .map { RtmpBroadcastStatus.fromRawValue((it.data as RtmpBroadcastStatus?)?.rawValue).toAppBroadcastStatus() }
    }
}
