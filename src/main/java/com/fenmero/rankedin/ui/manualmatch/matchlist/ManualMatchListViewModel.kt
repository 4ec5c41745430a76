/*
 * Backs the manual-match list screen by turning the repository's match stream into list rows and
 * by using a YouTube broadcast lookup to decide whether a chosen match can be resumed. Matches
 * flow from observeMatches through groupByState and buildListItems into matchListItems. RTMP
 * matches are dropped, and resumable rows come before a history header and the finished rows.
 * checkIfResumable publishes Checking, then CanResume, CannotResume or Error on resumeStateRelay.
 * Along the way it may stop the match's running timer or save the match as Finished. Repository
 * writes run on the io scheduler and their subscriptions are added to disposables.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.ads.SmartwatchAdManager
import com.fenmero.rankedin.common.feedback.FeedbackManager
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import com.fenmero.rankedin.model.platform.youtube.YoutubeBroadcastStatus
import com.fenmero.rankedin.model.platform.youtube.isActive
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

class ManualMatchListViewModel(
    private val configuration: Configuration,
    private val repository: ManualMatchRepository,
    private val analyticsManager: AnalyticsManager,
    val feedbackManager: FeedbackManager,
    val smartwatchAdManager: SmartwatchAdManager,
) : BaseViewModel() {

    /**
     * PublishRelay keeps no last value, so only current subscribers see each state; relays never
     * terminate, so failures travel as the Error state instead.
     */
    private val resumeStateRelay = PublishRelay.create<ResumeManualMatchAbilityState>()
    val resumeStateObservable: Observable<ResumeManualMatchAbilityState> = resumeStateRelay.hide()

    /**
     * Emits the match given to createNewMatchWithExistingData after its matchId has been
     * overwritten with the duplicate's result.
     */
    private val matchUpdateRelay = PublishRelay.create<ManualMatch>()
    val matchUpdates: Observable<ManualMatch> = matchUpdateRelay.hide()

    /**
     * Rebuilt in full for every list the repository emits, so the rows reflect only the latest
     * data.
     */
    val matchListItems = repository.observeMatches()
        .map { groupByState(it) }
        .map { buildListItems(it) }

    /**
     * Matches on the Rtmp platform never reach the list; the order within each group does not
     * matter because toListItems re-sorts it.
     */
    private fun groupByState(matches: List<ManualMatch>) = matches
        .filter { it.entity.streamingPlatform != StreamingPlatform.Rtmp }
        .groupBy { it.entity.historyState }

    /**
     * Example: two Resumable and three Finished matches give two match rows, one header, then
     * three match rows. With no Finished matches the header is left out, and with no matches at
     * all the list is empty. Other history states are not shown.
     */
    private fun buildListItems(groups: Map<ManualMatchHistoryState, List<ManualMatch>>) =
        mutableListOf<ManualMatchListItemType>().apply {
            addAll(toListItems(groups[ManualMatchHistoryState.Resumable]))

            groups[ManualMatchHistoryState.Finished]
                ?.takeIf { list -> list.isNotEmpty() }
                ?.let {
                    add(HistoryHeaderItemType.INSTANCE)
                    addAll(toListItems(groups[ManualMatchHistoryState.Finished]))
                }
        }

    /**
     * A state missing from the map arrives as null and yields an empty list; otherwise the newest
     * date comes first.
     */
    private fun toListItems(matches: List<ManualMatch>?) = matches
        ?.sortedByDescending { it.entity.date }
        ?.map { MatchListItemType(it) }
        ?: emptyList()

    fun requestFeedback() {
        feedbackManager.maybeAskForFeedback()
    }

    /**
     * Launched in viewModelScope, so the check is cancelled when the view model is cleared.
     */
    fun checkFullScreenAd() {
        viewModelScope.launch {
            smartwatchAdManager.checkFullscreenAd()
        }
    }

    /**
     * The match must carry a YouTube broadcast id, or !! throws before any request is made. The
     * lookup runs on io, and results are delivered on the main thread, where handleBroadcast
     * chooses the outcome.
     */
    fun checkIfResumable(match: ManualMatch) {
        match.entity.streamPlatformData?.youtubeBroadcastId!!
            .let {
                youtubeService.broadcastInfo(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeAsync(
                        AsyncObserverBuilder<LiveBroadcast>()
                            .setProgressChangedFunc { emitChecking(it) }
                            .setSuccessFunc { handleBroadcast(match, it) }
                            .setErrorFunc { err -> handleResumeError(err) }
                            .build()
                    )
            }
    }

    /**
     * When duplicateMatch emits a Long, updateMatchTimer stores it in this same match object;
     * failures are only logged.
     */
    fun createNewMatchWithExistingData(match: ManualMatch) {
        repository.duplicateMatch(match)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateMatchTimer(match, it) },
                { Timber.e(it) }
            )
            .addTo(disposables)
    }

    /**
     * Emits once, and only while wasManualModeTutorialShown is false, setting the flag as it does
     * so that later subscriptions complete without emitting.
     */
    fun observeAdShown(): Observable<Boolean> =
        Observable.just(configuration.wasManualModeTutorialShown)
            .filter { !it }
            .doOnNext { configuration.wasManualModeTutorialShown = true }

    fun trackScreenOpened() {
        analyticsManager.logPurchase()
    }

    private fun emitChecking(checking: Boolean) {
        resumeStateRelay.accept(ResumeManualMatchAbilityState.Checking)
    }

    /**
     * A missing status or lifeCycleStatus is parsed as an empty string. For an active broadcast
     * the timer is stopped before CanResume is sent; any other status saves the match as Finished
     * and sends CannotResume.
     */
    private fun handleBroadcast(match: ManualMatch, broadcast: LiveBroadcast) {
        val status = YoutubeBroadcastStatus.fromRawValue(broadcast.status?.lifeCycleStatus.orEmpty())
        if (status.isActive()) {
            stopMatchTimer(match)
            resumeStateRelay.accept(ResumeManualMatchAbilityState.CanResume(match))
        } else {
            markAsFinished(match)
            resumeStateRelay.accept(ResumeManualMatchAbilityState.CannotResume(match))
        }
    }

    private fun handleResumeError(error: Throwable) {
        Timber.d(error, "Could not check if able to resume event")
        resumeStateRelay.accept(ResumeManualMatchAbilityState.Error)
    }

    private fun updateMatchTimer(match: ManualMatch, timer: Long) {
        match.entity.matchId = timer
        matchUpdateRelay.accept(match)
    }

    /**
     * Mutates the passed match in place before saving it; the save result is only logged.
     */
    private fun markAsFinished(match: ManualMatch) {
        match.entity.historyState = ManualMatchHistoryState.Finished

        repository.updateMatch(match)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Timber.d("Match successfully updated") },
                { Timber.d(it, "Failed to update match") }
            )
            .addTo(disposables)
    }

    /**
     * Does nothing unless the timer is running. Otherwise it replaces entity with a copy whose
     * timerData has isRunning set to false, saves it, and logs only on failure.
     */
    private fun stopMatchTimer(match: ManualMatch) {
        match.entity.timerData.takeIf { it.isRunning } ?: return
        match.entity = match.entity.copy(
            timerData = match.entity.timerData.copy(isRunning = false)
        )

        repository.updateMatch(match)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.d(it, "Failed to stop match timer") },
            )
            .addTo(disposables)
    }
}
