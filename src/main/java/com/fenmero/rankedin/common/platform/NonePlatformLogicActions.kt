/*
 * Supplies the streaming-platform behaviour for the case where no platform is selected. Status
 * fetches report NonStreaming and broadcast-status updates emit nothing. Credential publishing and
 * update scheduling ignore their arguments and do nothing.
 */
package com.fenmero.rankedin.common.platform

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import io.reactivex.Observable
import java.io.InputStream
import java.util.Date

/**
 * A [PlatformLogicActions] implementation for [StreamingPlatform.None].
 * Status calls report nothing or a non-streaming state; connecting and
 * response parsing are not implemented.
 */
class NonePlatformLogicActions : PlatformLogicActions {

    override fun getStreamingPlatform() = StreamingPlatform.None

    override fun connect(
        title: String,
        description: String,
        reconnect: Boolean
    ): Observable<Any> {
        TODO("Not yet implemented")
    }

    override fun updateBroadcastStatus(
        appBroadcastStatus: AppBroadcastStatus,
        streamData: StreamPlatformData
    ): Observable<AppBroadcastStatus> {
        // Observable.empty completes at once without emitting, so subscribers get their completion
        // callback but no new AppBroadcastStatus.
        return Observable.empty()
    }

    /**
     * Neither relay is written, so subscribers keep whatever title and description the relays
     * already hold.
     */
    override fun publishCredentials(
        titleRelay: BehaviorRelay<String>,
        descriptionRelay: BehaviorRelay<String>,
        title: String,
        description: String
    ) {}

    override fun parseResponse(stream: InputStream?, streamRequest: AsyncRequest<*>): Observable<Any> {
        TODO("Not yet implemented")
    }

    /**
     * Emits NonStreaming once and then completes, whatever streamData holds.
     */
    override fun fetchStreamStatus(streamData: StreamPlatformData) = Observable.just(
        AppBroadcastStatus.NonStreaming
    )

    /**
     * No periodic work is started, so the initial delay and period have no effect here.
     */
    override fun scheduleUpdate(
        broadcastStartedTime: Date,
        streamData: StreamPlatformData,
        networkManager: NetworkManager,
        initialDelay: Int,
        period: Int
    ) {}
}
