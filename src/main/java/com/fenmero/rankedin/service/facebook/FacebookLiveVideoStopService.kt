/*
 * Ends a Facebook live video in the background. enqueue puts the live video id into an intent
 * extra and queues the work. onHandleWork passes that id to FacebookService.endLiveVideo and
 * subscribes through subscribeAsync. The observer is built with AsyncObserverBuilder, and its
 * success and error callbacks only log the outcome.
 */
package com.fenmero.rankedin.service.facebook

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.platform.facebook.FacebookService
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FacebookLiveVideoStopService : Hilt_FacebookLiveVideoStopService() {

    companion object {

        private const val LIVE_VIDEO_ID = "lvId"

        fun enqueue(context: Context, liveVideoId: String) {
            val intent = Intent(context, FacebookLiveVideoStopService::class.java).apply {
                putExtra(LIVE_VIDEO_ID, liveVideoId)
            }

            // The fixed job id 334 is reused for every enqueue, as JobIntentService expects for
            // one service class.
            enqueueWork(context, FacebookLiveVideoStopService::class.java, 334, intent)
        }
    }

    @Inject lateinit var facebookService: FacebookService

    override fun onHandleWork(intent: Intent) {
        // If the extra is missing, an empty string is passed to endLiveVideo instead of skipping
        // the call.
        facebookService
            .endLiveVideo(intent.getStringExtra(LIVE_VIDEO_ID) ?: "")
            .subscribeAsync(
                AsyncObserverBuilder<Unit>()
                    .setSuccessFunc(::onEndSuccess)
                    .setErrorFunc(::onEndError)
                    .build()
            )
    }

    private fun onEndSuccess(it: Unit) {
        Timber.i("Successfully ended Facebook live video with background service")
    }

    private fun onEndError(error: Throwable) {
        Timber.w(error, "Failed to end Facebook live video with background service")
    }
}
