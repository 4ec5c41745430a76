package com.fenmero.rankedin.common.streamingmode

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.TimerDataEntity
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel
import io.reactivex.Observable

/**
 * Contract for one streaming mode. Every member except clearDisposables, mode, matchStates and
 * setStates has a no-op default, so an implementation overrides only what its mode supports.
 */
interface StreamingModeLogicInterface {
    /**
     * By default func is never called and null is returned.
     */
    fun runWith(func: (ManualMatch) -> Unit): Any? = null
    fun clearDisposables()

    val path: String? get() = null
    fun stopStreaming(): Unit = Unit
    fun start(): Unit = Unit
    val mode: StreamingMode

    fun bindRtmpConnectionState(rtmpConnectionState: BehaviorRelay<RtmpConnectionState>): Unit = Unit
    fun bindNewMatchRelay(newMatchOnCourtPushNotificationRelay: PublishRelay<NewMatchUi>, viewModel: StreamRecordViewModel): Unit = Unit

    val isRunning: Boolean get() = false
    val isStreamReady: Boolean get() = false

    val currentMatch: ManualMatch? get() = null
    /**
     * Observable.empty() completes at once without emitting, so a mode that keeps these defaults
     * never delivers match events.
     */
    val currentMatchChanges: Observable<ManualMatch> get() = Observable.empty()
    val matchUpdatesObservable: Observable<ManualMatch> get() = Observable.empty()
    val tiebreakObservable: Observable<ManualMatch> get() = Observable.empty()
    val superTiebreakObservable: Observable<ManualMatch> get() = Observable.empty()

    val nextSetDialogObservable: Observable<Unit> get() = Observable.empty()
    val nextSetChangedObservable: Observable<Unit> get() = Observable.empty()

    /**
     * No default, so each implementation must supply these, even if only as null.
     */
    val matchStates: ArrayList<RankingMatchState>?
    val setStates: ArrayList<RankingSetState>?

    fun updateStreamData(streamPlatformData: StreamPlatformData, streamingPlatform: StreamingPlatform): Unit = Unit

    fun updateTimer(match: ManualMatch, timerData: TimerDataEntity, time: Long): Unit = Unit

    val streamEndObservable: Observable<Any> get() = Observable.empty()

    val currentStream: RankedInStream? get() = null

    val watchButtonsStateObs: Observable<Pair<MainButtonState, Boolean>> get() = Observable.empty()
    fun setWatchButtons(mainButtonStateObs: Observable<MainButtonState>, secondaryButtonVisible: Observable<Boolean>): Unit = Unit

    val newMatchOnCourtRelay: PublishRelay<NewMatchUi>? get() = null
    val pushRelay: PublishRelay<Pair<String, Any>>? get() = null

    fun reset(): Unit = Unit
}
