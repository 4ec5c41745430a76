/*
 * Asks the paired watch to hide its UI after a stream view is closed, as a one-shot background
 * job. enqueue hands an explicit Intent to JobIntentService under a fixed job id, and the
 * framework then calls onHandleWork on a worker thread. onHandleWork builds the RxWear request and
 * subscribes; the result and any error are only logged, and nothing is kept between runs.
 */
package com.fenmero.rankedin.service.wearable

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.android.gms.wearable.DataItem
import com.fenmero.rankedin.shared.model.WearableDataSyncUtilsKt.nextOtherRandomInt
import com.patloew.rxwear.RxWear
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HideWatchUiAfterQuittingStreamViewService : Hilt_HideWatchUiAfterQuittingStreamViewService() {

    /**
     * Injected by Hilt before onHandleWork runs; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject lateinit var rxWear: RxWear

    companion object {
        fun enqueue(context: Context) {
            Timber.tag("WEAR_SYNC").d("HideWatchUiAfterQuittingStreamViewService enqueued")
            // JobIntentService expects every enqueue for one service class to use the same job id.
            enqueueWork(
                context, HideWatchUiAfterQuittingStreamViewService::class.java, 54633,
                Intent(context, HideWatchUiAfterQuittingStreamViewService::class.java)
            )
        }
    }

    private fun sendHideUiRequest() {
        Timber.tag("WEAR_SYNC").d("HideWatchUiAfterQuittingStreamViewService executing")
        // The chain gets the path "/hideui", a value from nextOtherRandomInt under SYNC_ITEM_KEY,
        // and the message type string, so two hide requests need not carry identical content.
        rxWear.a().d()
            .b()
            .a("/hideui")
            .b("SYNC_ITEM_KEY", nextOtherRandomInt())
            .c(
                "MESSAGE_TYPE_KEY",
                "MESSAGE_TYPE_HIDE_UI_AFTER_STREAM_CLOSED"
            )
            .d()
            .subscribe(::logSentItem, ::logSendError)
    }

    private fun logSentItem(item: DataItem) {
        Timber.tag("WEAR_SYNC")
            .d("SENT WEARABLE HIDE WATCH UI DATAITEM TO WATCH: $item\nx")
    }

    private fun logSendError(e: Throwable) {
        Timber.tag("WEAR_SYNC").e(e)
    }

    override fun onHandleWork(intent: Intent) {
        sendHideUiRequest()
    }
}
