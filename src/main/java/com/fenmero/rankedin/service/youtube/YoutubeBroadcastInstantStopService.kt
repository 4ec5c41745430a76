/*
 * Ends a YouTube live broadcast at once and then chains into the embedding job. enqueue stores the
 * broadcast id under "bId" with job id 444. onHandleWork saves the id in broadcastId and calls
 * completeBroadcast on the io scheduler, with results observed on the main thread. On success it
 * enqueues YoutubeFinishedVideoEnableEmbeddingService with the same id. A failure is only logged
 * and ends the chain. Unlike YoutubeBroadcastStopService, it does not wait for the stream to stop
 * sending data first.
 */
package com.fenmero.rankedin.service.youtube

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class YoutubeBroadcastInstantStopService : Hilt_YoutubeBroadcastInstantStopService() {

    companion object {
        private const val JOB_ID = 444
        private const val KEY_YOUTUBE_BROADCAST_ID = "bId"

        fun enqueue(context: Context, broadcastId: String) {
            val intent = Intent(context, YoutubeBroadcastInstantStopService::class.java)
                .apply { putExtra(KEY_YOUTUBE_BROADCAST_ID, broadcastId) }

            return enqueueWork(
                context, YoutubeBroadcastInstantStopService::class.java, JOB_ID, intent
            )
        }
    }

    @Inject lateinit var youtubeService: YoutubeService

    /**
     * Kept in a field so the success callback can forward the same id. Each onHandleWork sets it,
     * so a later job overwrites it.
     */
    private lateinit var broadcastId: String

    override fun onHandleWork(intent: Intent) {
        broadcastId = intent.getStringExtra(KEY_YOUTUBE_BROADCAST_ID).orEmpty()
        youtubeService.completeBroadcast(broadcastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAsync(
                AsyncObserverBuilder<LiveBroadcast>()
                    .setSuccessFunc { onBroadcastCompleted(this, it) }
                    .setErrorFunc(::logStopFailure)
                    .build()
            )
    }

    private fun onBroadcastCompleted(ctx: YoutubeBroadcastInstantStopService, broadcast: LiveBroadcast) {
        Timber.d("Successfully completed live event")
        // enqueue needs a Context, and the application context is not tied to this service's
        // lifetime.
        YoutubeFinishedVideoEnableEmbeddingService.enqueue(ctx.applicationContext, ctx.broadcastId)
    }

    private fun logStopFailure(error: Throwable) {
        Timber.e(error, "Cannot complete live event")
    }
}
