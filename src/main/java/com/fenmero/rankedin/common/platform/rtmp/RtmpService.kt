/*
 * Returns RTMP results in the app's AsyncRequest observables with no network call. Each method
 * builds its value inside Single.fromCallable and converts it with toAsyncObservable, so
 * exceptions raised while building become an Error status instead of being thrown.
 */
package com.fenmero.rankedin.common.platform.rtmp

import com.fenmero.rankedin.extensions.toAsyncObservable
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.Success
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class RtmpService {
    /**
     * Creates an RTMP stream (no remote creation needed).
     * Simply returns a filled StreamPlatformData with the RTMP details.
     */
    fun createStream(
        rtmpUrl: String,
        rtmpStreamKey: String,
    ): Observable<AsyncRequest<StreamPlatformData>> = Single.fromCallable<AsyncRequest<StreamPlatformData>> {
        // The values are passed through as given; an exception while building the data yields
        // Error with null data.
        try {
            AsyncRequest(
                status = Success,
                data = StreamPlatformData(rtmpUrl = rtmpUrl, rtmpStreamKey = rtmpStreamKey)
            )
        } catch (error: Exception) {
            AsyncRequest(
                status = Error(error),
                data = null
            )
        }
    }.toAsyncObservable()

    /**
     * Always reports the broadcast as live.
     */
    fun fetchBroadcastStatus(): Observable<AsyncRequest<RtmpBroadcastStatus>> = Single.fromCallable<AsyncRequest<RtmpBroadcastStatus>> {
        try {
            Timber.d("Fetching broadcast info...")
            AsyncRequest(
                status = Success,
                data = RtmpBroadcastStatus.Live
            )
        } catch (error: Exception) {
            Timber.d(error, "Broadcast info response failed (RTMP)")
            AsyncRequest(
                status = Error(error)
            )
        }
    }.toAsyncObservable()
}
