/*
 * Makes the recorded video of a finished YouTube broadcast embeddable, in two chained requests.
 * enqueue stores the broadcast id under "bId" with job id 448. onHandleWork calls
 * finishedVideoInfo on the io scheduler, and onVideoFetched passes the returned Video to
 * enableEmbedding, which sends it to setRecordedVideoToEmbeddable. Each step only logs on failure,
 * so a failed fetch means embedding is never attempted, and nothing is retried. Both stop services
 * queue this job after they complete a broadcast.
 */
package com.fenmero.rankedin.service.youtube

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.platform.youtube.Video
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class YoutubeFinishedVideoEnableEmbeddingService : Hilt_YoutubeFinishedVideoEnableEmbeddingService() {

    companion object {
        private const val JOB_ID = 448
        private const val KEY_YOUTUBE_BROADCAST = "bId"

        fun enqueue(context: Context, broadcastId: String) {
            val intent = Intent(context, YoutubeFinishedVideoEnableEmbeddingService::class.java)
                .apply { putExtra(KEY_YOUTUBE_BROADCAST, broadcastId) }

            return enqueueWork(
                context, YoutubeFinishedVideoEnableEmbeddingService::class.java, JOB_ID, intent
            )
        }
    }

    @Inject lateinit var youtubeService: YoutubeService

    /**
     * Set for each job and read only in onHandleWork; the later steps work from the fetched Video
     * instead.
     */
    private lateinit var broadcastId: String

    override fun onHandleWork(intent: Intent) {
        broadcastId = intent.getStringExtra(KEY_YOUTUBE_BROADCAST).orEmpty()

        Timber.d("Fetching finished video info...")
        youtubeService.finishedVideoInfo(broadcastId)
            .subscribeOn(Schedulers.io())
            .subscribeAsync(
                AsyncObserverBuilder<Video>()
                    .setSuccessFunc { onVideoFetched(this, it) }
                    .setErrorFunc(::logFetchFailure)
                    .build()
            )
    }

    private fun onVideoFetched(ctx: YoutubeFinishedVideoEnableEmbeddingService, video: Video) {
        Timber.d("Finished video info fetched")
        // The embedding request takes the fetched Video rather than the broadcast id, so it can
        // only run after the fetch succeeds.
        ctx.enableEmbedding(video)
    }

    private fun logFetchFailure(error: Throwable) {
        Timber.e(error, "Cannot fetch finished video info")
    }

    private fun enableEmbedding(video: Video) {
        Timber.d("Setting finished video to embeddable...")
        // Runs on the io scheduler like the fetch; the Video emitted on success is only logged.
        youtubeService.setRecordedVideoToEmbeddable(video)
            .subscribeOn(Schedulers.io())
            .subscribeAsync(
                AsyncObserverBuilder<Video>()
                    .setSuccessFunc(::logEmbeddingEnabled)
                    .setErrorFunc(::logEmbeddingFailure)
                    .build()
            )
    }

    private fun logEmbeddingEnabled(video: Video) {
        Timber.d("Successfully set video embeddable")
    }

    private fun logEmbeddingFailure(error: Throwable) {
        Timber.e(error, "Cannot set video embeddable")
    }
}
