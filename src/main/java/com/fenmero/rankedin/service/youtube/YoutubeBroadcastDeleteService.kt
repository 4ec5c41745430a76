/*
 * Deletes a YouTube broadcast in the background by its id. enqueue puts the id in the Intent extra
 * "bId" and queues it under job id 111. onHandleWork reads the id back, calls deleteBroadcast and
 * subscribes through subscribeAsync. Success and failure are only logged, nothing is retried, and
 * no state outlives the call.
 */
package com.fenmero.rankedin.service.youtube

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class YoutubeBroadcastDeleteService : Hilt_YoutubeBroadcastDeleteService() {

    companion object {
        private const val JOB_ID = 111
        private const val KEY_YOUTUBE_BROADCAST_ID = "bId"

        fun enqueue(context: Context, broadcastId: String) {
            val intent = Intent(context, YoutubeBroadcastDeleteService::class.java)
                .apply { putExtra(KEY_YOUTUBE_BROADCAST_ID, broadcastId) }

            return enqueueWork(context, YoutubeBroadcastDeleteService::class.java, JOB_ID, intent)
        }
    }

    @Inject lateinit var youtubeService: YoutubeService

    override fun onHandleWork(intent: Intent) {
        // A missing extra becomes an empty string instead of null, so the delete request is still
        // made.
        val broadcastId = intent.getStringExtra(KEY_YOUTUBE_BROADCAST_ID).orEmpty()

        youtubeService.deleteBroadcast(broadcastId).subscribeAsync(
            AsyncObserverBuilder<Unit>()
                .setSuccessFunc(::logDeleteSuccess)
                .setErrorFunc(::logDeleteFailure)
                .build()
        )
    }

    /**
     * The Unit result carries nothing and is accepted only to match the observer's success
     * signature.
     */
    private fun logDeleteSuccess(unit: Unit) {
        Timber.d("Successfully deleted YouTube stream with background service")
    }

    private fun logDeleteFailure(error: Throwable) {
        Timber.e(error, "Failed to delete YouTube stream with background service")
    }
}
