/*
 * Marks a locally stored manual match as finished in the background. enqueue queues the match id.
 * onHandleWork loads the match from ManualMatchRepository on the io scheduler and receives it on
 * the main thread. updateMatch then sets its history state to Finished and writes it back, again
 * on io. Both outcomes are only logged.
 */
package com.fenmero.rankedin.service.manualmatch

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FinishManualMatchService : Hilt_FinishManualMatchService() {

    companion object {

        private const val MANUAL_MATCH_ID = "mmid"

        fun enqueue(context: Context, manualMatchId: Long) {
            val intent = Intent(context, FinishManualMatchService::class.java).apply {
                putExtra(MANUAL_MATCH_ID, manualMatchId)
            }

            enqueueWork(context, FinishManualMatchService::class.java, 945, intent)
        }
    }

    @Inject lateinit var manualMatchRepository: ManualMatchRepository

    /**
     * Starts at 0 and is overwritten from each intent before the lookup, so it holds the id of the
     * most recently handled work.
     */
    private var matchId: Long = 0

    override fun onHandleWork(intent: Intent) {
        // A missing extra yields -1, which is still passed to getMatch.
        matchId = intent.getLongExtra(MANUAL_MATCH_ID, -1)

        manualMatchRepository.getMatch(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateMatch(it!!) },
                Timber::e
            )
    }

    private fun updateMatch(match: ManualMatch) {
        // The entity is changed in place, so the same match object handed to updateMatch already
        // carries the Finished state.
        match.entity.historyState = ManualMatchHistoryState.Finished
        // No observeOn is applied here, so the logging callbacks run on whatever thread the
        // repository emits on.
        manualMatchRepository
            .updateMatch(match)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onUpdateSuccess(it) },
                { onUpdateError(it) }
            )
    }

    private fun onUpdateSuccess(it: Any?) {
        Timber.i("Match successfully updated")
    }

    private fun onUpdateError(error: Throwable) {
        Timber.w(error, "Failed to update match")
    }
}
