/*
 * Started service that remembers the id of an open RankedIn stream and marks that stream finished
 * when the user removes the app's task. start passes the id in an extra, and onStartCommand stores
 * it in streamId, replacing any earlier value. Later, onTaskRemoved reads that field and queues
 * the job that hides the watch UI. It then sends the Finish state only if an id was stored, and
 * stops the service.
 */
package com.fenmero.rankedin.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.facebook.FacebookService
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

@AndroidEntryPoint
class StopRankedInStreamOnKillProcessService : Hilt_StopRankedInStreamOnKillProcessService() {

    companion object {

        private const val EXTRA_STREAM_ID = "RID"

        fun start(context: Context, streamId: Int) {
            val intent = Intent(context, StopRankedInStreamOnKillProcessService::class.java)
                .apply { putExtra(EXTRA_STREAM_ID, streamId) }

            context.startService(intent)
        }
    }

    @Inject lateinit var networkManager: NetworkManager
    @Inject lateinit var facebookService: FacebookService
    @Inject lateinit var youtubeService: YoutubeService

    private var streamId = -1 // -1 means there is no stream to close

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("StopRankedInStreamOnKillProcessService onStartCommand callback")

        // Both a null intent and a missing extra leave -1, so a later onTaskRemoved skips the
        // network call.
        streamId = intent?.getIntExtra(EXTRA_STREAM_ID, -1) ?: -1

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so the
        // stored streamId does not survive the process.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.i("StopRankedInStreamOnKillProcessService onTaskRemoved callback")

        // The catch only covers exceptions thrown while queueing and subscribing; errors from the
        // request itself arrive in onStopError.
        try {
            HideWatchUiAfterQuittingStreamViewService.enqueue(applicationContext)

            Timber.i("Checking RI stream id: $streamId")

            if (streamId != -1) {
                Timber.i("Closing RI stream")

                // The request runs on the io scheduler, and stopSelf below is called as soon as it
                // is subscribed, not when it completes.
                networkManager
                    .updateStreamState(streamId, RankedInUpdateStreamState.Finish)
                    .subscribeOn(Schedulers.io())
                    .toObservable()
                    .subscribe(::onStopSuccess, ::onStopError)
            }

        } catch (e: Exception) {
            Timber.w(e, "Exception while closing the streams when app was killed")
        }

        stopSelf()
    }

    private fun onStopSuccess(body: ResponseBody) {
        Timber.i("Successfully stopped RankedIn stream")
    }

    private fun onStopError(error: Throwable) {
        Timber.w(error, "Could not close RankedIn stream")
    }

    override fun onDestroy() {
        Timber.i("StopRankedInStreamOnKillProcessService onDestroy callback")

        super.onDestroy()
    }

    /**
     * Binding returns null, so this service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
