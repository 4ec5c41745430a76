/*
 * Implements the stream-platform actions for YouTube by handing broadcast creation, status
 * lookups, thumbnail uploads and description edits to YoutubeService. Status queries pass a
 * broadcast lookup through a shared extension that keeps only finished requests and turns the
 * broadcast's life-cycle status into an app status. A successful stream-creation response can
 * carry an image, which is decoded, cropped to 1280x720, re-encoded as JPEG and uploaded as the
 * thumbnail before the original request is passed on. A timestamp update chains a server call, a
 * stream-info fetch and a broadcast lookup, so the title and the broadcast are both known before
 * the description is edited.
 */
package com.fenmero.rankedin.common.platform.youtube

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.PlatformLogicActions
import com.fenmero.rankedin.extensions.cropToAspectSize
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import com.fenmero.rankedin.model.platform.youtube.YoutubeBroadcastStatus
import com.fenmero.rankedin.model.platform.youtube.toAppBroadcastStatus
import com.fenmero.rankedin.model.rankedin.TimestampRequest
import com.fenmero.rankedin.model.rankedin.stream.DefaultStreamCreationInfo
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

class YoutubePlatformLogicActions(
    private val youtubeService: YoutubeService
) : PlatformLogicActions {

    override fun getStreamingPlatform() = StreamingPlatform.Youtube

    override fun connect(
        title: String,
        description: String,
        record: Boolean
    ): Observable<AsyncRequest<StreamPlatformData>> {
        // Passes the arguments through unchanged and returns the service's own observable.
        return youtubeService.createLiveEvent(title, description, record)
    }

    override fun fetchStreamStatus(streamData: StreamPlatformData): Observable<AppBroadcastStatus> =
        Observable.just(streamData)
            .flatMap {
                // The broadcast is looked up by its stored id, and the status comes from that
                // broadcast's life-cycle status through updateBroadcastStatusesInternal.
                streamData.youtubeBroadcastId?.let { youtubeService.broadcastInfo(it) }
            }
            .updateBroadcastStatusesInternal()

    override fun updateBroadcastStatus(
        appBroadcastStatus: AppBroadcastStatus,
        streamData: StreamPlatformData
    ): Observable<AppBroadcastStatus> {
        // Ignores both arguments and emits Live once, whatever status was requested.
        return Observable.just(AppBroadcastStatus.Live)
    }

    override fun parseResponse(
        stream: InputStream?,
        streamRequest: AsyncRequest<*>
    ): Observable<AsyncRequest<*>> =
        stream?.takeIf { streamRequest.isSuccess }
            ?.let { Single.just(it) }
            ?.compressStreamSingle()
            ?.flatMapObservable { stream ->
                youtubeService.uploadThumbnail(
                    stream,
                    (streamRequest.data as StreamPlatformData).youtubeBroadcastId!!
                )
            }
            ?.filter { it.isSuccess || it.isError }
            ?.map { streamRequest }
            ?: Observable.just(streamRequest)

    override fun publishCredentials(
        titleRelay: BehaviorRelay<String>,
        descriptionRelay: BehaviorRelay<String>,
        title: String,
        description: String
    ) {
        // Each relay keeps the value as its latest, so current and later subscribers both receive
        // it.
        titleRelay.accept(title)
        descriptionRelay.accept(description)
    }

    /***
     * Sends the time elapsed since the broadcast started to the server and adds it
     * as a timestamp to the YouTube broadcast description.
     */
    override fun scheduleUpdate(
        broadcastStartedTime: Date,
        streamData: StreamPlatformData,
        networkManager: NetworkManager,
        streamId: Int,
        matchId: Int
    ) {
        // Elapsed time is truncated to whole seconds: a start 90500 ms ago gives "90". That string
        // is sent to the server and later parsed back to an Int for the description.
        val currentTimestamp = Calendar.getInstance().time
        val timestampDifference = (currentTimestamp.time - broadcastStartedTime.time)
        val timestampInSeconds = TimeUnit.MILLISECONDS.toSeconds(timestampDifference).toString()

        // Set inside the chain once stream-creation info arrives and read later in flatMapSingle.
        // It stays empty if the info has no title.
        var streamTitle = ""

        Timber.d("Timestamp link will be: $timestampInSeconds")

        networkManager
            .sendTimestamp(TimestampRequest(timestampInSeconds, streamId, matchId))
            .subscribeOn(Schedulers.io())
            .flatMapObservable {
                networkManager.getStreamCreationInfo(matchId, StreamType.Match)
            }
            .filter { it.isSuccess }
            .flatMap {
                streamTitle = (it.data as DefaultStreamCreationInfo?)?.title ?: ""
                streamData.youtubeBroadcastId?.let { youtubeService.broadcastInfo(it) }
            }
            .filter {
                // Failed or pending emissions are dropped, so YouTube is never asked to edit the
                // description without a loaded broadcast.
                it.isSuccess
            }
            .flatMapSingle {
                val broadcast = it.data as LiveBroadcast?
                broadcast?.let {
                    youtubeService.addTimestampToEventDescription(it, streamTitle, timestampInSeconds.toInt())
                }
            }
            .subscribeAsync(
                AsyncObserverBuilder<Unit>()
                    .setSuccessFunc { Timber.d("Successfully created timestamp") }
                    .setErrorFunc { Timber.e(it, "Failed to create timestamp") }
                    .build()
            )
    }

    companion object {
        private fun Observable<AsyncRequest<LiveBroadcast>>.updateBroadcastStatusesInternal(): Observable<AppBroadcastStatus> {
            return filter {
                // Keeps only finished requests, so in-progress emissions yield no status. An error
                // request passes whatever data it holds, possibly null, into fromRawValue.
                it.isSuccess || it.isError
            }.map {
                val broadcast = it.data as LiveBroadcast?
                YoutubeBroadcastStatus.fromRawValue(broadcast?.status?.lifeCycleStatus).toAppBroadcastStatus()
            }
        }

        private fun Single<InputStream>.compressStreamSingle(): Single<InputStream> =
            map {
                val bitmap = BitmapFactory.decodeStream(it)
                // The decoded image is brought to a 1280x720 size before JPEG encoding at quality
                // 90.
                val compressedImpage = bitmap.cropToAspectSize(1280, 720)
                val baos = ByteArrayOutputStream()

                compressedImpage.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    baos
                )

                // Frees the cropped bitmap's pixels, which is safe here because its bytes are
                // already held in baos.
                compressedImpage.recycle()

                // Returns an in-memory stream over the JPEG bytes, so the upload reads the
                // compressed image, not the original input.
                ByteArrayInputStream(baos.toByteArray())
            }
    }
}
