/*
 * Queues a background request that changes the state of a RankedIn stream on the server. enqueue
 * packs the stream id and the target state into intent extras. onHandleWork later reads them back
 * with the same keys and passes them to NetworkManager.updateStreamState. The result is only
 * logged, through onModifySuccess or onModifyError.
 */
package com.fenmero.rankedin.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

@AndroidEntryPoint
class ModifyRankedInStreamService : Hilt_ModifyRankedInStreamService() {

    companion object {

        private const val STREAM_ID = "sId"
        private const val STREAM_STATE = "ssState"

        /**
         * Every call uses the same job id, 222, as JobIntentService expects for all work queued to
         * one service class.
         */
        fun enqueue(context: Context, streamId: Int, streamState: RankedInUpdateStreamState) {
            val intent = Intent(context, ModifyRankedInStreamService::class.java).apply {
                putExtra(STREAM_ID, streamId)
                putExtra(STREAM_STATE, streamState)
            }

            enqueueWork(context, ModifyRankedInStreamService::class.java, 222, intent)
        }
    }

    @Inject lateinit var networkManager: NetworkManager

    override fun onHandleWork(intent: Intent) {
        // The state travels as a Serializable extra, so this cast throws if the extra is missing
        // or holds another type.
        val streamState = intent.getSerializableExtra(STREAM_STATE) as RankedInUpdateStreamState

        // A missing stream id falls back to 0 and is still sent to the server.
        networkManager
            .updateStreamState(intent.getIntExtra(STREAM_ID, 0), streamState)
            .subscribe(Consumer(::onModifySuccess), Consumer(::onModifyError))
    }

    private fun onModifySuccess(body: ResponseBody) {
        Timber.i("Successfully modified RankedIn stream with background service")
    }

    private fun onModifyError(error: Throwable) {
        Timber.w(error, "Failed to modify RankedIn stream with background service")
    }
}
