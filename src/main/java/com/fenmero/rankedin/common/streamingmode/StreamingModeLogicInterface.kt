/*
 * Defines what a streaming mode offers the record screen: stream control, match state streams,
 * watch button input and push relays. Defaults either return null or an Observable that completes
 * at once without items, so a caller of a mode lacking a feature receives nothing rather than an
 * error.
 */
package com.fenmero.rankedin.common.streamingmode

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.firebase.NewMatchPushNotification
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.TimerDataEntity
import com.fenmero.rankedin.model.rankedin.stream.InternalRankedInStreamState
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel
import io.reactivex.Observable

/**
 * Contract for one streaming mode. Every member except dispose, streamingMode, logotypes and
 * commercials has a no-op default, so an implementation overrides only what its mode supports.
 */
interface StreamingModeLogicInterface {
    /**
     * The default never calls func and returns null, so callers must handle a null result.
     */
    fun <T> withStreamId(func: (Int) -> T?): T? = null
    fun dispose()

    val widgetLink: String? get() = null
    /**
     * stopStream and start do nothing unless a mode overrides them.
     */
    fun stopStream(): Unit = Unit
    fun start(): Unit = Unit
    val streamingMode: StreamingMode

    /**
     * The default ignores the relay and never subscribes to it.
     */
    fun subscribeToRtmpConnectionState(rtmpConnectionState: BehaviorRelay<RTMPConnectionState>): Unit = Unit
    fun subscribeToNewMatchNotifications(newMatchOnCourtPushNotificationRelay: PublishRelay<NewMatchPushNotification>, viewModel: StreamRecordViewModel): Unit = Unit

    fun hasLogotypes(): Boolean = false
    /**
     * False by default, so a mode that never overrides it reports no stream.
     */
    fun isStreamCreated(): Boolean = false

    val currentMatch: ManualMatch? get() = null
    /**
     * Observable.empty() sends only onComplete, so subscribers in a mode without a manual match
     * get no match and finish at once.
     */
    val currentMatchChanges: Observable<ManualMatch> get() = Observable.empty()
    val matchUpdatesObservable: Observable<ManualMatch> get() = Observable.empty()
    val tiebreakObservable: Observable<ManualMatch> get() = Observable.empty()
    val superTiebreakObservable: Observable<ManualMatch> get() = Observable.empty()

    val nextSetDialogObservable: Observable<Unit> get() = Observable.empty()
    val nextSetChangedObservable: Observable<Unit> get() = Observable.empty()

    val logotypes: ArrayList<String>?
    val commercials: ArrayList<String>?

    fun updateStreamData(streamPlatformData: StreamPlatformData, streamingPlatform: StreamingPlatform): Unit = Unit

    fun updateTimer(match: ManualMatch, timerData: TimerDataEntity, time: Long): Unit = Unit

    val streamStateObservable: Observable<InternalRankedInStreamState> get() = Observable.empty()

    val rankedInStream: RankedInStream? get() = null

    /**
     * A mode that combines button states overrides this together with setWatchButtons; with the
     * defaults, subscribers see an empty stream.
     */
    val watchButtonsStateObs: Observable<Pair<MainButtonState, Boolean>> get() = Observable.empty()
    fun setWatchButtons(mainButtonStateObs: Observable<MainButtonState>, secondaryButtonVisible: Observable<Boolean>): Unit = Unit
    /**
     * The paired watch's record button (a toggle of the stream) and its secondary button (a stop);
     * null where no watch controls the stream.
     */
    val toggleRequests: Observable<Unit>? get() = null
    val forceStopRequests: Observable<Unit>? get() = null

    /**
     * Both relays default to null, so pushing into them needs a null check.
     */
    val newMatchOnCourtRelay: PublishRelay<NewMatchPushNotification>? get() = null
    val pushRelay: PublishRelay<Pair<String, Any>>? get() = null

    /**
     * No-op by default; only a mode that keeps paused streams has anything to clear.
     */
    fun clearPausedStream(): Unit = Unit
}
