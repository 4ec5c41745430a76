/*
 * Waits until a YouTube live stream stops receiving data, then completes its broadcast and hands
 * off to the embedding job. onHandleWork stores both ids and posts runnableJob on a Handler that
 * onCreate built. Each run calls checkStreamStatus and then posts itself again. handleStreamStatus
 * decides whether to call completeBroadcast. Only a successful completion removes the pending
 * runnable and enqueues YoutubeFinishedVideoEnableEmbeddingService. onCreate must run before
 * onHandleWork so that handler and runnableJob exist.
 */
package com.fenmero.rankedin.service.youtube

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLiveApiService
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import com.fenmero.rankedin.preferences.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class YoutubeBroadcastStopService : Hilt_YoutubeBroadcastStopService() {

    @Inject lateinit var youtubeService: YoutubeService
    @Inject lateinit var userStorage: UserStorage

    companion object {
        private const val JOB_ID = 333
        private const val KEY_YOUTUBE_BROADCAST_ID = "bId"
        private const val KEY_YOUTUBE_STREAM_ID = "sId"

        // Checks the stream and re-posts itself every 2 seconds until the broadcast is completed
        private fun postStreamCheck(ctx: YoutubeBroadcastStopService) {
            ctx.checkStreamStatus()
            // The re-post happens whatever the check finds, including skipped or failed checks.
            ctx.handler.postDelayed(ctx.runnableJob, 2000)
        }

        fun enqueue(context: Context, broadcastId: String, streamId: String) {
            val intent = Intent(context, YoutubeBroadcastStopService::class.java)
                .apply {
                    putExtra(KEY_YOUTUBE_BROADCAST_ID, broadcastId)
                    putExtra(KEY_YOUTUBE_STREAM_ID, streamId)
                }

            return enqueueWork(context, YoutubeBroadcastStopService::class.java, JOB_ID, intent)
        }
    }

    /**
     * Created in onCreate with no explicit Looper, so it binds to the thread running onCreate,
     * which is the main thread for a service. runnableJob therefore runs there, not on the
     * onHandleWork worker thread.
     */
    private lateinit var handler: Handler
    private lateinit var runnableJob: Runnable

    private lateinit var broadcastId: String
    private lateinit var streamId: String

    private fun checkStreamStatus() {
        Timber.d("Checking if stream is finished (shouldRestartYoutubeStream=${userStorage.shouldRestartYoutubeStream})")

        // While a restart is expected the request is skipped, but the loop still posts again, so
        // checking resumes once the flag clears.
        if (userStorage.shouldRestartYoutubeStream) {
            Timber.d("Stream is expected to restart, skipping check")
            return
        }

        youtubeService.streamInfo(streamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAsync(
                AsyncObserverBuilder<YoutubeLiveApiService.LiveStreamResponse>()
                    .setSuccessFunc { handleStreamStatus(this, it) }
                    .setErrorFunc(::logStatusCheckFailure)
                    .build()
            )
    }

    private fun handleStreamStatus(ctx: YoutubeBroadcastStopService, response: YoutubeLiveApiService.LiveStreamResponse) {
        Timber.d("Livestream - health status: ${response.status?.healthStatus?.status}, stream status: ${response.status?.streamStatus}")

        // All three tests must hold. For example, health "noData" with stream "ready" and no
        // restart pending completes the broadcast. Health "good" with stream "active" does
        // nothing, and the next poll tries again. A null status makes every comparison false.
        if (response.status?.healthStatus?.status == "noData") {
            if (response.status?.streamStatus == "inactive" || response.status?.streamStatus == "ready") {
                // The flag is read again here because it can change while the streamInfo request
                // is in flight.
                if (!ctx.userStorage.shouldRestartYoutubeStream) {
                    completeBroadcast()
                } else {
                    Timber.d("Stream is expected to restart, NOT completing broadcast")
                }
            }
        }
    }

    private fun logStatusCheckFailure(error: Throwable) {
        Timber.e(error, "Cannot check if stream is receiving data")
    }

    private fun completeBroadcast() {
        youtubeService.completeBroadcast(broadcastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAsync(
                AsyncObserverBuilder<LiveBroadcast>()
                    .setSuccessFunc { onBroadcastCompleted(this, it) }
                    .setErrorFunc(::logCompleteFailure)
                    .build()
            )
    }

    private fun onBroadcastCompleted(ctx: YoutubeBroadcastStopService, broadcast: LiveBroadcast) {
        // Stops the polling loop. Without this, later polls whose status still matches would call
        // completeBroadcast again.
        handler.removeCallbacks(runnableJob)
        Timber.d("Successfully completed live event")
        YoutubeFinishedVideoEnableEmbeddingService.enqueue(ctx.applicationContext, ctx.broadcastId)
    }

    private fun logCompleteFailure(error: Throwable) {
        Timber.e(error, "Cannot complete live event")
    }

    override fun onHandleWork(intent: Intent) {
        broadcastId = intent.getStringExtra(KEY_YOUTUBE_BROADCAST_ID).orEmpty()
        streamId = intent.getStringExtra(KEY_YOUTUBE_STREAM_ID).orEmpty()
        Timber.d("Scheduled checking if stream finished broadcasting")
        // Even a zero delay goes through the main-thread queue, so the first check runs there and
        // not on this worker thread.
        handler.postDelayed(runnableJob, 0)
    }

    override fun onCreate() {
        super.onCreate()
        handler = Handler()
        runnableJob = Runnable { postStreamCheck(this) }
    }
}
