/*
 * Holds one manual match loaded from the repository and republishes its changes to the UI through
 * relays. updateStreamData starts the flow: it loads the match by id on the io scheduler,
 * publishes it, refreshes its scoring logic, attaches change callbacks and writes the stream
 * platform data back. From then on the match's own callbacks drive everything, feeding each kind
 * of event into its own relay and saving data and internal-state changes through the repository.
 * Until a load succeeds, currentMatch is null and currentMatchChanges has emitted nothing. Every
 * subscription goes into one CompositeDisposable, which dispose clears.
 */
package com.fenmero.rankedin.common.streamingmode

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.firebase.NewMatchPushNotification
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.TimerDataEntity
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.shared.model.WearableDataRequestType
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The match id is fixed at construction, so one instance serves one stored match; logotypes and
 * commercials are only held and exposed.
 */
class ManualModeLogicInterface(private val matchId: Long, private val manualMatchRepository: ManualMatchRepository, override val logotypes: ArrayList<String>?, override val commercials: ArrayList<String>?): StreamingModeLogicInterface {

    override val streamingMode = StreamingMode.Manual

    /**
     * Replays the latest match to each new subscriber, and its value backs currentMatch.
     */
    private val matchRelay = BehaviorRelay.create<ManualMatch>()
    /**
     * hide() exposes only the Observable side, so subscribers cannot push matches into the relay.
     */
    private val matchObservable = matchRelay.hide()

    /**
     * Fed only by the match's timer callback, so it carries timer changes and not score changes.
     */
    private val matchUpdatedRelay = BehaviorRelay.create<ManualMatch>()
    private val matchUpdatedObservable = matchUpdatedRelay.hide()

    /**
     * Being a BehaviorRelay, a subscriber that arrives after a tiebreak dialog request still
     * receives the last one.
     */
    private val tiebreakRelay = BehaviorRelay.create<ManualMatch>()
    private val tiebreakObservableField = tiebreakRelay.hide()

    private val superTiebreakRelay = BehaviorRelay.create<ManualMatch>()
    private val superTiebreakObservableField = superTiebreakRelay.hide()

    private val nextSetDialogRelay = BehaviorRelay.create<Unit>()
    private val nextSetDialogObservableField = nextSetDialogRelay.hide()

    private val nextSetChangedRelay = BehaviorRelay.create<Unit>()
    private val nextSetChangedObservableField = nextSetChangedRelay.hide()

    override val currentMatchChanges get() = matchObservable
    override val currentMatch get() = matchRelay.value
    override val matchUpdatesObservable get() = matchUpdatedObservable
    override val tiebreakObservable get() = tiebreakObservableField
    override val superTiebreakObservable get() = superTiebreakObservableField

    // Assigned by setWatchButtons; reading it earlier throws
    override lateinit var watchButtonsStateObs: Observable<Pair<MainButtonState, Boolean>>

    /**
     * The requests of the paired watch that control the stream: its record button toggles the
     * stream, its secondary button stops it.
     */
    val watchRequestRelay = PublishRelay.create<WearableDataRequestType>()
    /**
     * Both streams come from a PublishRelay, so watch requests pushed before anyone subscribes are
     * dropped.
     */
    override val toggleRequests: Observable<Unit> = watchRequestRelay
        .filter { it == WearableDataRequestType.RECORD_BUTTON_CLICKED }.map { Unit }
    override val forceStopRequests: Observable<Unit> = watchRequestRelay
        .filter { it == WearableDataRequestType.SECONDARY_RECORD_BUTTON_CLICKED }.map { Unit }

    override val newMatchOnCourtRelay = PublishRelay.create<NewMatchPushNotification>()

    override val nextSetDialogObservable get() = nextSetDialogObservableField
    override val nextSetChangedObservable get() = nextSetChangedObservableField

    override val pushRelay = PublishRelay.create<Pair<String, Any>>()

    private val disposables = CompositeDisposable()

    /**
     * clear() cancels pending loads and saves but leaves the composite usable, so later calls can
     * still add subscriptions to it.
     */
    override fun dispose() { disposables.clear() }

    override fun setWatchButtons(mainButtonStateObs: Observable<MainButtonState>, secondaryButtonVisible: Observable<Boolean>) {
        // combineLatest emits nothing until both sources have emitted once, then emits on every
        // change of either; for example, state S with false, then the secondary source emitting
        // true, gives (S, false) and then (S, true).
        watchButtonsStateObs = Observable.combineLatest(mainButtonStateObs, secondaryButtonVisible, combineButtonStates)
    }

    override fun updateStreamData(streamPlatformData: StreamPlatformData, streamingPlatform: StreamingPlatform) {
        // Each call starts a new load; a failure is only logged, so the match, listeners and
        // stream data stay as they were.
        manualMatchRepository.getMatch(matchId)
                .subscribeOn(Schedulers.io())
                .subscribe({ match ->
                    onMatchLoaded(match, streamPlatformData, streamingPlatform)
                }, {
                    Timber.d(it, "Failed to get manual match from database")
                }).addTo(disposables)
    }

    /**
     * Changes the match passed in, not necessarily the one in matchRelay, and saves it without
     * emitting on any relay.
     */
    override fun updateTimer(match: ManualMatch, timerData: TimerDataEntity, time: Long) {
        match.entity.timeWhenTimerStopped = time
        match.entity.timerData = timerData
        saveMatch(match)
    }

    /**
     * The match is published before its listeners are attached, so the first emission comes from
     * the load and later ones from the callbacks.
     */
    private fun onMatchLoaded(match: ManualMatch, streamPlatformData: StreamPlatformData, streamingPlatform: StreamingPlatform) {
        matchRelay.accept(match)
        match.updateScoringLogic()
        registerListeners(match)
        persistStreamData(match, streamPlatformData, streamingPlatform)
    }

    private fun registerListeners(match: ManualMatch) {
        match.matchDataChangedListener = { onMatchChanged(match) }
        // Timer changes are emitted but not saved here; the timer reaches the database only
        // through updateTimer.
        match.timerChangedListener = { matchUpdatedRelay.accept(match) }
        match.internalStateChangedListener = { saveMatch(match) }
        match.tiebreakDialogListener = { tiebreakRelay.accept(match) }
        match.superTiebreakDialogListener = { superTiebreakRelay.accept(match) }
        match.nextSetChangedListener = { nextSetChangedRelay.emitUnit() }
        match.nextSetDialogListener = { nextSetDialogRelay.emitUnit() }
    }

    /**
     * Re-emits the same match object after each data change and then persists it, without touching
     * the stream platform fields.
     */
    private fun onMatchChanged(match: ManualMatch) {
        matchRelay.accept(match)
        match.updateScoringLogic()
        saveMatch(match)
    }

    /**
     * The fields are set on the entity before updateMatch, so the stored match carries the
     * platform it streams to.
     */
    private fun persistStreamData(match: ManualMatch, streamPlatformData: StreamPlatformData, streamingPlatform: StreamingPlatform) {
        match.entity.streamPlatformData = streamPlatformData
        match.entity.streamingPlatform = streamingPlatform
        manualMatchRepository.updateMatch(match)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("Match successfully updated")
                }, {
                    Timber.d(it, "Failed to update match")
                }).addTo(disposables)
    }

    /**
     * Fire-and-forget: each call starts its own write on the io scheduler, and a failure is only
     * logged, never reported to the caller.
     */
    private fun saveMatch(match: ManualMatch) {
        manualMatchRepository.updateMatch(match)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("Match successfully updated")
                }, {
                    Timber.d(it, "Failed to update match")
                }).addTo(disposables)
    }

    companion object {
        /**
         * One stateless combiner shared by all instances, turning the two latest button values
         * into a pair.
         */
        private val combineButtonStates = BiFunction<MainButtonState, Boolean, Pair<MainButtonState, Boolean>> { buttonState, isSecondaryButtonVisible ->
            Pair(buttonState, isSecondaryButtonVisible)
        }
    }

}
