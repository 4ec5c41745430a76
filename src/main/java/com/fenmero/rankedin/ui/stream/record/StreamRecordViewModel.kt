/*
 * Holds the state of a live-streaming screen and turns button taps, remote-control actions,
 * mode-logic requests and network changes into stream start, pause and stop requests. Two
 * behaviour relays sit at the centre: one holds the RTMP connection state and one holds the
 * broadcast status. Most derived streams, such as recording, button state, pause availability and
 * transition requests, combine those two relays. Each Connected state fetches a fresh broadcast
 * status, which then passes through the platform update and is fed back into the status relay. The
 * streaming mode is picked once from the saved state: event mode when a ranked-in stream was
 * passed, manual mode otherwise. start() wires the battery poll, the network watcher and the
 * status pipelines, and onCleared disposes the mode logic.
 */
package com.fenmero.rankedin.ui.stream.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.battery.BatteryStatusService
import com.fenmero.rankedin.common.connection.ConnectionStatusService
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.streamingmode.EventModeLogicInterface
import com.fenmero.rankedin.common.streamingmode.ManualModeLogicInterface
import com.fenmero.rankedin.common.streamingmode.StreamingModeLogicInterface
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.StreamTransitionRequest
import com.fenmero.rankedin.model.firebase.NewMatchPushNotification
import com.fenmero.rankedin.model.toFacebookUrl
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.rankedin.stream.supportsPause
import com.fenmero.rankedin.model.remotecontrol.device.RemoteAction
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.model.toTwitchUrl
import com.fenmero.rankedin.model.toYoutubeUrl
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.newmanualmatch.triggerWhenPremium
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlProvider
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Non-lazy properties are built in declaration order during construction, so such a stream field
 * may only use relays and values declared above it; the lazy ones are built on first read.
 */
class StreamRecordViewModel(
    savedStateHandle: SavedStateHandle,
    private val connectionStatusService: ConnectionStatusService,
    private val batteryStatusService: BatteryStatusService,
    val configuration: Configuration,
    val simpleUniqueIdProvider: SimpleUniqueIdProvider,
    private val remoteControlProvider: RemoteControlProvider,
    private val remoteController: RemoteController,
    val userStorage: UserStorage,
    private val analyticsManager: AnalyticsManager,
    private val facebookAnalyticsManager: FacebookAnalyticsManager,
    manualMatchRepository: ManualMatchRepository,
    networkManager: NetworkManager,
    pausedStreamsCache: PausedStreamsCache
) : BaseViewModel(savedStateHandle) {

    lateinit var rtmpStreamUrl: String
    /**
     * Decides the close action: handleConfirmClose sends a Stop carrying the stream ids only when
     * this is true, and None otherwise.
     */
    var isCloseRequested = false
    /**
     * Set only when the network drops while Connected; the retry loop in handleNetworkReconnect
     * clears it once it asks for a reconnect, and the cleared flag also stops any other loop still
     * waiting.
     */
    var restartAfterReconnect = false
    var date: Date? = null
    var isStreamStarting = false
    var currentLink: String? = null
    /**
     * Cleared whenever a start tap is turned into a transition request; hasPendingRtmpUrl reports
     * whether it is set.
     */
    var pendingRtmpUrl: String? = null
    var rankedInStreamId: Int = 0
    /**
     * Can only be turned on, through enableMustStayLive; nothing in this class resets it.
     */
    var mustStayLive = false
        private set
    /**
     * Counts Unknown broadcast statuses for the warning stream; it wraps after 5 and is reset when
     * the warning is dismissed.
     */
    private var unknownStatusCount = 0
    var timestamp = 0L

    /**
     * Read from the saved state on every access rather than cached; whether it is present decides
     * the streaming mode below.
     */
    private val rankedInStream: RankedInStream?
        get() = savedStateHandle.get<RankedInStream>("rstream_key")

    /**
     * 0 when no manual match id was saved.
     */
    val manualMatchId: Long
        get() = savedStateHandle.get<Long>("MANUAL_MATCH_ID_KEY") ?: 0L

    /**
     * Falls back to a value built from three empty strings when nothing was saved, so callers
     * never get null here.
     */
    val streamPlatformData: StreamPlatformData
        get() = savedStateHandle.get<StreamPlatformData>("stream_key")
            ?: StreamPlatformData("", "", "")

    /**
     * Decided once at construction. Event mode needs the widget link in the saved state, since the
     * non-null assertion throws without it, and gets empty lists when no logotypes or commercials
     * were saved; manual mode passes those lists on as they are, possibly null.
     */
    val streamingModeLogic: StreamingModeLogicInterface = if (rankedInStream != null) {
        val widgetLink = savedStateHandle.get<String>("widget_link")!!
        val logotypes = savedStateHandle.get<ArrayList<String>>("logotypes_key") ?: ArrayList()
        val commercials = savedStateHandle.get<ArrayList<String>>("commercials_key") ?: ArrayList()
        EventModeLogicInterface(
            configuration,
            networkManager,
            pausedStreamsCache,
            simpleUniqueIdProvider,
            rankedInStream!!,
            widgetLink,
            logotypes,
            commercials,
            streamPlatformData
        )
    } else {
        val manualId = manualMatchId
        val logotypes = savedStateHandle.get<ArrayList<String>>("logotypes_key")
        val commercials = savedStateHandle.get<ArrayList<String>>("commercials_key")
        ManualModeLogicInterface(
            manualId,
            manualMatchRepository,
            logotypes,
            commercials
        )
    }

    var isActive = true

    /**
     * Full-screen state, written only by setFullScreen and resetViewState.
     */
    private val recordingLiveData = MutableLiveData<RecordViewState>()
    val recordViewState: LiveData<RecordViewState> = recordingLiveData
    private val liveStateLiveData = MutableLiveData(false)
    val liveStateObservableLiveData: LiveData<Boolean> = liveStateLiveData

    /**
     * Starting at Unknown and NotConnected means every withLatestFrom and combineLatest on these
     * two relays has a latest value from the first event on, so no event is dropped for lack of a
     * state.
     */
    private val broadcastStatusRelay: BehaviorRelay<AppBroadcastStatus> =
        BehaviorRelay.createDefault(AppBroadcastStatus.Unknown)
    private val rtmpStateRelay: BehaviorRelay<RTMPConnectionState> =
        BehaviorRelay.createDefault(RTMPConnectionState.NotConnected)
    private val liveStartedRelay = PublishRelay.create<Unit>()
    private val connectedRelay = PublishRelay.create<Boolean>()
    private val closeViewRelay = PublishRelay.create<CloseViewAction>()
    /**
     * A behaviour relay, so a subscriber that arrives after the critical signal still receives it.
     */
    private val batteryCriticalRelay = BehaviorRelay.create<Unit>()
    private val streamStopRelay = PublishRelay.create<Unit>()
    private val remoteActionRelay = PublishRelay.create<RemoteAction>()
    /**
     * Has no default value, so remote actions are dropped by withLatestFrom until setRemoteState
     * has been called once.
     */
    private val remoteStateRelay: BehaviorRelay<RemoteState> = BehaviorRelay.create()
    val startRelay = PublishRelay.create<Unit>()
    val confirmRelay = PublishRelay.create<Unit>()
    val unitRelay = PublishRelay.create<Unit>()
    val connectionStateRelay = PublishRelay.create<Unit>()
    val closeConfirmRelay = PublishRelay.create<Unit>()
    val newMatchRelay = PublishRelay.create<Boolean>()
    val notificationRelay = PublishRelay.create<NewMatchPushNotification>()
    val statusDialogRelay = PublishRelay.create<Unit>()
    /**
     * Both this relay and userObservable read the trial flag once at construction; later changes
     * in storage reach this relay only if something accepts them.
     */
    val trialAvailableRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(userStorage.isTrialAvailable)
    val restartRelay = PublishRelay.create<Unit>()
    val tapRelay = PublishRelay.create<Unit>()
    val cancelRelay = PublishRelay.create<Unit>()
    private val userObservable: Observable<Boolean> = Observable.just(userStorage.isTrialAvailable)

    /**
     * hide() keeps subscribers from casting back to the relay and pushing values in.
     */
    val rtmpStateObservable: Observable<RTMPConnectionState> by lazy { rtmpStateRelay.hide() }
    val broadcastStatusObservable: Observable<AppBroadcastStatus> by lazy { broadcastStatusRelay.hide() }
    val liveStartedObservable: Observable<Unit> by lazy { liveStartedRelay.hide() }
    val connectedObservable: Observable<Boolean> by lazy { connectedRelay.hide() }
    val closeViewObservable: Observable<CloseViewAction> by lazy { closeViewRelay.hide() }
    val batteryCriticalObservable: Observable<Unit> by lazy { batteryCriticalRelay.hide() }

    val batteryLevelLiveData = MutableLiveData<Int>()

    /**
     * True only while the broadcast is Live on a platform that supports pause; re-evaluated on
     * each broadcast status.
     */
    val pauseAvailableObservable: Observable<Boolean> by lazy {
        broadcastStatusObservable.map { broadcastStatus ->
            getPlatformLogicActions().streamingPlatform.supportsPause() && broadcastStatus == AppBroadcastStatus.Live
        }
    }

    /**
     * RECORD when not recording; while recording, PAUSE on platforms that support pause and STOP
     * on the rest.
     */
    val mainButtonObservable: Observable<MainButtonState> by lazy {
        isRecordingObservable.map { isRecording ->
            if (isRecording) {
                if (getPlatformLogicActions().streamingPlatform.supportsPause()) MainButtonState.PAUSE else MainButtonState.STOP
            } else {
                MainButtonState.RECORD
            }
        }
    }

    val streamStopObservable: Observable<Unit> by lazy { streamStopRelay.hide() }

    /**
     * Carries the RTMP URL and the running count from handleBroadcastStatus, for example the pair
     * (url, 3) on the third Unknown status in a row.
     */
    private val unknownStatusRelay = PublishRelay.create<Pair<String?, Int>>()
    val unknownStatusObservable: Observable<Pair<String?, Int>> = unknownStatusRelay

    val startStreamRelay = PublishRelay.create<Unit>()
    val reconnectRelay = PublishRelay.create<Unit>()
    val pauseRelay = PublishRelay.create<Unit>()
    private val stopRelay = PublishRelay.create<Unit>()
    val stopForcedRelay = PublishRelay.create<Unit>()

    /**
     * Merges every source of start, pause and stop into one stream of requests, each read against
     * the latest RTMP state. Taps and mode-logic toggles pick a direction from that state; pause,
     * stop and forced stop need Connected; reconnect always starts and confirm always stops.
     */
    val transitionObservable: Observable<StreamTransitionRequest> by lazy {
        // A tap toggles: Connected gives Pause on pause-capable platforms and a plain Stop
        // otherwise, and any other state, Disconnected included, gives Start with the saved RTMP
        // URL.
        startRelay
            .withLatestFrom(rtmpStateRelay) { _, state ->
                pendingRtmpUrl = null
                if (state == RTMPConnectionState.Connected) {
                    if (getPlatformLogicActions().streamingPlatform.supportsPause()) StreamTransitionRequest.Pause
                    else StreamTransitionRequest.Stop()
                } else {
                    StreamTransitionRequest.Start(streamPlatformData.rtmpUrl)
                }
            }
            .mergeWith(startStreamRelay.withLatestFrom(rtmpStateRelay) { _, state ->
                if (state == RTMPConnectionState.Connected) {
                    // Starting while already Connected throws, and doOnError below logs it as a
                    // wrong-state request.
                    throw IllegalStateException()
                }
                StreamTransitionRequest.Start(streamPlatformData.rtmpUrl)
            })
            .mergeWith(reconnectRelay.withLatestFrom(rtmpStateRelay) { _, state ->
                StreamTransitionRequest.Start(streamPlatformData.rtmpUrl)
            })
            .mergeWith(pauseRelay.withLatestFrom(rtmpStateRelay) { _, state -> state }
                // Pause, stop and forced stop are valid only on a Connected stream, and requests
                // in any other state are ignored.
                .filter { it == RTMPConnectionState.Connected }
                .map { StreamTransitionRequest.Pause })
            .mergeWith(stopRelay.withLatestFrom(rtmpStateRelay) { _, state -> state }
                .filter { it == RTMPConnectionState.Connected }
                .map { StreamTransitionRequest.Stop(false) })
            .mergeWith(stopForcedRelay.withLatestFrom(rtmpStateRelay) { _, state -> state }
                .filter { it == RTMPConnectionState.Connected }
                .map { StreamTransitionRequest.Stop(true) })
            .mergeWith(confirmRelay.map { StreamTransitionRequest.Stop() })
            .mergeWith((streamingModeLogic.toggleRequests ?: Observable.empty()).withLatestFrom(rtmpStateRelay) { _, state ->
                if (state == RTMPConnectionState.Connected) {
                    // Mode-logic toggles work like taps, except that their stop is Stop(true), the
                    // same request a forced stop makes.
                    if (getPlatformLogicActions().streamingPlatform.supportsPause()) StreamTransitionRequest.Pause
                    else StreamTransitionRequest.Stop(true)
                } else {
                    StreamTransitionRequest.Start(streamPlatformData.rtmpUrl)
                }
            })
            .mergeWith((streamingModeLogic.forceStopRequests ?: Observable.empty()).map { StreamTransitionRequest.Stop(true) })
            .doOnNext { request ->
                Timber.tag("WEAR_SYNC").d("StreamTransitionRequest: $request")
            }
            .doOnError { e ->
                if (e is IllegalStateException) {
                    Timber.d(e, "Wrong state for stream transition request")
                } else {
                    Timber.d(e, "Error while creating stream transition request")
                }
            }
    }

    /**
     * Recording means an RTMP Connected state with the broadcast Live or NonStreaming; for
     * example, Ready with Connected is not recording. Results are delivered on the main thread.
     */
    val isRecordingObservable: Observable<Boolean> by lazy {
        Observable.combineLatest(
            broadcastStatusObservable,
            rtmpStateObservable,
            BiFunction<AppBroadcastStatus, RTMPConnectionState, Boolean> { broadcastStatus, rtmpConnectionState ->
                Timber.d("Broadcast status: $broadcastStatus, RTMP status: $rtmpConnectionState")
                broadcastStatus == AppBroadcastStatus.Live && rtmpConnectionState == RTMPConnectionState.Connected ||
                    broadcastStatus == AppBroadcastStatus.NonStreaming && rtmpConnectionState == RTMPConnectionState.Connected
            }
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Enabled when idle (Ready or Unknown with NotConnected), when Live and not Connecting,
     * whenever Disconnected, or when NonStreaming and Connected; for example, Ready with
     * Connecting disables the button.
     */
    val mainButtonEnabledObservable: Observable<Boolean> by lazy {
        Observable.combineLatest(
            broadcastStatusObservable,
            rtmpStateObservable,
            BiFunction<AppBroadcastStatus, RTMPConnectionState, Boolean> { broadcastStatus, rtmpConnectionState ->
                (broadcastStatus == AppBroadcastStatus.Ready || broadcastStatus == AppBroadcastStatus.Unknown) &&
                    rtmpConnectionState == RTMPConnectionState.NotConnected ||
                    broadcastStatus == AppBroadcastStatus.Live && rtmpConnectionState != RTMPConnectionState.Connecting ||
                    rtmpConnectionState == RTMPConnectionState.Disconnected ||
                    broadcastStatus == AppBroadcastStatus.NonStreaming && rtmpConnectionState == RTMPConnectionState.Connected
            }
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * When the trial flag, passed through triggerWhenPremium, is true, this fetches the remote
     * control, waits for the Pusher connection, subscribes to the remote control's action channel,
     * and emits once that subscription succeeds. The channel subscription is made only after
     * connectPusher completes.
     */
    val finalObservable: Observable<Unit> = trialAvailableRelay
        .triggerWhenPremium(userObservable)
        .filter { it }
        .flatMap {
            remoteControlProvider.fetchRemoteControl()
                .flatMapCompletable { remoteControl ->
                    connectPusher().andThen(Completable.create { emitter ->
                        subscribeRemoteActions(remoteControl.id, emitter)
                    })
                }
                .toSingle { Unit }
                .toObservable()
        }

    /**
     * Emits when the same trigger yields false, the counterpart of finalObservable.
     */
    val trialSetupObservable: Observable<Unit> = trialAvailableRelay
        .triggerWhenPremium(userObservable)
        .filter { !it }
        .map { Unit }

    /**
     * Needs a remote control in the provider, because its id is asserted non-null before
     * disconnecting; the provider is cleared only after disconnect returns.
     */
    val restartObservable: Observable<Unit> = restartRelay
        .flatMap {
            Observable.fromCallable<Unit> {
                remoteController.disconnect(remoteControlProvider.remoteControl?.id!!)
            }.doOnNext { remoteControlProvider.clearRemoteControl() }
        }

    /**
     * Each tap emits the provider's deep link wrapped in an Optional, so a missing link arrives as
     * an empty value.
     */
    val remoteControlObservable by lazy {
        tapRelay.map { Optional.ofNullable(remoteControlProvider.getDeepLink()) }
    }

    val remoteActionsObservable: Observable<Pair<RemoteAction, RemoteState>> by lazy {
        remoteActionRelay.withLatestFrom(remoteStateRelay) { action, state -> action to state }
    }

    /**
     * Builds scoreboard arguments from the current match, which must exist, because the non-null
     * assertion throws when there is no current match.
     */
    val cancelObservable: Observable<ScoreboardCustomizationArgs> = cancelRelay
        .triggerWhenPremium(userObservable)
        .map {
            val entity = streamingModeLogic.currentMatch!!.entity
            ScoreboardCustomizationArgs(
                entity.sportType,
                entity.firstPlayer,
                entity.secondPlayer,
                entity.scoreboard
            )
        }

    /**
     * Emits for a cancel tap or whenever the trial relay emits true, each passed through
     * triggerWhenPremium.
     */
    val cancelOrTrialObservable: Observable<Unit> = cancelRelay
        .mergeWith(trialAvailableRelay.filter { it }.map { Unit })
        .triggerWhenPremium(userObservable)
        .map { Unit }

    var isReady = true

    /**
     * Recording state the StreamingManager keeps here, so it outlives a recreated screen.
     */
    private var recordingStarted = false
    var pausedTimeOffset = 0L
    private val secondaryButtonClicks = PublishRelay.create<Unit>()
    /**
     * Has no initial value; getInternetConnectionStatus hands out the relay itself, so callers can
     * accept values into it as well as subscribe.
     */
    private val internetConnectionStatus = BehaviorRelay.create<Boolean>()
    private val streamReadyRelay = PublishRelay.create<Unit>()

    fun isRecordingStarted() = recordingStarted

    fun setRecordingStarted(started: Boolean) {
        recordingStarted = started
    }

    /**
     * Returns the relay itself so the screen can push clicks into it; getStopConfirmationRequests
     * hides the same relay for readers.
     */
    fun getSecondaryButtonClicks(): PublishRelay<Unit> = secondaryButtonClicks

    /**
     * The secondary button asks to stop; the screen confirms before the stop is requested.
     */
    fun getStopConfirmationRequests(): Observable<Unit> = secondaryButtonClicks.hide()

    fun getInternetConnectionStatus(): BehaviorRelay<Boolean> = internetConnectionStatus

    fun getStreamReadyEvents(): Observable<Unit> = streamReadyRelay.hide()

    /**
     * Takes the same path as a drop seen by the network watcher, so it only acts while Connected.
     */
    fun onInternetConnectionLost() = markRestartAfterReconnect()

    /**
     * Restarts the Unknown status count, so the next Unknown status emits a count of 1.
     */
    fun onStreamWarningDismissed() {
        unknownStatusCount = 0
    }

    /**
     * What the event mode reads to time a new match's notification: the recording start, and the
     * platform that schedules it.
     */
    val scheduledStart: Date?
        get() = date
    val isNotificationEnabled: Boolean
        get() = isRecordingStarted()

    fun notificationScheduler() = getPlatformLogicActions()

    /**
     * Clears the restart flag in storage before disposing the mode logic; the base class cleanup
     * runs last.
     */
    override fun onCleared() {
        userStorage.shouldRestartYoutubeStream = false
        Timber.d("ViewModel cleared - cleared shouldRestartYoutubeStream")
        streamingModeLogic.dispose()
        super.onCleared()
    }

    /**
     * Each call adds its own set of Rx subscriptions to disposables and starts another battery
     * poll.
     */
    override fun start() {
        super.start()
        startBatteryListener()

        viewModelScope.launch {
            // drop(1) skips the first value the flow emits, so only later changes act.
            // collectLatest may cancel a running handler, but handleNetworkReconnect launches its
            // own coroutine, so its retries go on until the flag stops them.
            connectionStatusService.observeNetworkChanges()
                .drop(1)
                .collectLatest { isConnected ->
                    if (isConnected) {
                        handleNetworkReconnect()
                    } else {
                        markRestartAfterReconnect()
                    }
                }
        }

        observeRtmpErrors()

        streamingModeLogic.start()
        // Gives the mode logic the same RTMP relay that every derived stream here reads.
        streamingModeLogic.subscribeToRtmpConnectionState(rtmpStateRelay)
        streamingModeLogic.subscribeToNewMatchNotifications(notificationRelay, this)
        streamingModeLogic.updateStreamData(streamPlatformData, getPlatformLogicActions().streamingPlatform)
        // Passes the lazy button streams, which builds them on this first read if nothing has read
        // them yet.
        streamingModeLogic.setWatchButtons(mainButtonObservable, pauseAvailableObservable)

        // Every Connected state fetches the broadcast status on an io thread and feeds the result
        // straight into the status relay, without going through handleBroadcastStatus.
        rtmpStateRelay
            .filter { it == RTMPConnectionState.Connected }
            .observeOn(Schedulers.io())
            .flatMap { getPlatformLogicActions().fetchStreamStatus(streamPlatformData) as Observable<AppBroadcastStatus> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(broadcastStatusRelay)
            .addTo(disposables)

        // Each new status is sent to the platform, and the returned status goes back into the
        // relay through handleBroadcastStatus. distinctUntilChanged ends the loop: when the
        // platform returns the status it was given, the repeat is dropped, while a different
        // status causes one more update call.
        broadcastStatusRelay
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .flatMap { status -> getPlatformLogicActions().updateBroadcastStatus(status, streamPlatformData) as Observable<AppBroadcastStatus> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleBroadcastStatus)
            .addTo(disposables)

        // A unit event reads the latest broadcast status: Live announces that live has started,
        // and anything else closes the view with a delete action.
        unitRelay
            .withLatestFrom(broadcastStatusObservable) { _, status -> status }
            .subscribe(::handleLiveStatus)
            .addTo(disposables)

        // A status dialog event confirms the close when Live and closes with a delete action
        // otherwise.
        statusDialogRelay
            .withLatestFrom(broadcastStatusObservable) { _, status -> status }
            .subscribe(::handleLiveOrClose)
            .addTo(disposables)

        closeConfirmRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleConfirmClose() }, { Timber.e(it) })
            .addTo(disposables)

        // Reports whether the RTMP connection is Connected at the moment of each request.
        connectionStateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(rtmpStateObservable) { _, connectionState -> connectionState }
            .subscribe { state -> connectedRelay.accept(state == RTMPConnectionState.Connected) }
            .addTo(disposables)

        // Every remote state set through setRemoteState is forwarded to the remote controller.
        remoteStateRelay
            .subscribe(remoteController::triggerState)
            .addTo(disposables)
    }

    /**
     * Only logs Disconnected states; nothing else reacts to them here.
     */
    private fun observeRtmpErrors() {
        viewModelScope.launch {
            rtmpStateObservable
                .asFlow()
                .filter { it == RTMPConnectionState.Disconnected }
                .collectLatest { state ->
                    Timber.w("RTMP error: $state")
                }
        }
    }

    /**
     * Counts every Unknown status. For example, five in a row emit counts 1 through 5, the count
     * then resets, and a sixth emits 1 again. Every status, Unknown or not, is then pushed back
     * into the broadcast relay.
     */
    private fun handleBroadcastStatus(status: AppBroadcastStatus) {
        if (status == AppBroadcastStatus.Unknown) {
            unknownStatusCount++
            unknownStatusRelay.accept(Pair(streamPlatformData.rtmpUrl, unknownStatusCount))
            if (unknownStatusCount == 5) {
                unknownStatusCount = 0
            }
        }
        broadcastStatusRelay.accept(status)
    }

    private fun handleLiveStatus(status: AppBroadcastStatus) {
        if (status == AppBroadcastStatus.Live) {
            liveStartedRelay.emitUnit()
        } else {
            emitDeleteClose()
        }
    }

    private fun handleLiveOrClose(status: AppBroadcastStatus) {
        if (status == AppBroadcastStatus.Live) {
            closeConfirmRelay.emitUnit()
        } else {
            emitDeleteClose()
        }
    }

    /**
     * Runs both for a status dialog while Live and for any direct closeConfirm event; it clears
     * the storage restart flag before choosing the action.
     */
    private fun handleConfirmClose() {
        userStorage.shouldRestartYoutubeStream = false
        Timber.d("User confirmed stream closing - cleared shouldRestartYoutubeStream")
        val action = if (isCloseRequested) {
            CloseViewAction.Stop(
                streamPlatformData,
                streamingModeLogic.rankedInStream?.rankedInId,
                streamingModeLogic.currentMatch?.entity?.matchId
            )
        } else {
            CloseViewAction.None
        }
        closeViewRelay.accept(action)
    }

    /**
     * Checks the battery level every 15 seconds and signals once when recording with 2% or less left.
     */
    private fun startBatteryListener() {
        Timber.d("Listening to battery status")
        // Polls at once and then every 15 seconds on an io thread, ending when stateObservable
        // emits; ticks are dropped until isRecordingObservable has emitted once.
        Observable.interval(0L, 15L, TimeUnit.SECONDS, Schedulers.io())
            .takeUntil(stateObservable)
            .flatMap { Observable.just(batteryStatusService.getBatteryLevel()) }
            .withLatestFrom(isRecordingObservable) { battery, isRecording -> Pair(battery, isRecording) }
            .map {
                // Uses postValue because this runs on an io thread; the level is posted on every
                // tick, whether recording or not.
                batteryLevelLiveData.postValue(it.first)
                it
            }
            .filter { it.second && it.first <= 2 }
            .take(1L)
            .subscribe(
                {
                    // take(1) means this fires once per start() call. For example, 2% while
                    // recording fires it, while 2% when not recording only posts the level and
                    // keeps polling.
                    Timber.d("Battery critical level - closing streams")
                    batteryCriticalRelay.accept(Unit)
                },
                { e -> Timber.d(e, "Error listening to battery status") }
            )
            .addTo(disposables)
    }

    /**
     * Completes at once when already connected, without adding a listener; otherwise it waits for
     * the listener below. A connection error fails this Completable, with the message wrapped in
     * an exception when none is given.
     */
    private fun connectPusher(): Completable = Completable.create { emitter ->
        if (remoteController.connectionState == ConnectionState.CONNECTED) {
            emitter.onComplete()
            return@create
        }
        remoteController.addConnectionListener(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                if (change.currentState == ConnectionState.CONNECTED) {
                    // This completes on the first CONNECTED state change. The listener removes
                    // itself, so listeners don't pile up and a later error isn't sent to a done
                    // emitter.
                    remoteController.removeConnectionListener(this)
                    emitter.onComplete()
                }
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                emitter.onError(e ?: Exception(message))
            }
        })
    }

    /**
     * The Completable built in finalObservable completes when the channel subscription succeeds
     * and fails on an authentication failure; events keep flowing into the action relay afterwards
     * because the listener stays registered.
     */
    private fun subscribeRemoteActions(
        channelName: String,
        emitter: CompletableEmitter
    ) {
        remoteController.subscribeActions(
            channelName,
            object : PrivateChannelEventListener {
                override fun onSubscriptionSucceeded(channelName: String?) {
                    emitter.onComplete()
                }

                override fun onEvent(event: PusherEvent?) {
                    // Events without data, and data that parseAction turns into null, are dropped.
                    event?.getData()?.let { json ->
                        remoteController.parseAction(json)
                            ?.let(remoteActionRelay::accept)
                    }
                }

                override fun onAuthenticationFailure(message: String?, exception: Exception?) {
                    Timber.d(exception, "Remote actions authentication error")
                    emitter.onError(exception ?: Exception())
                }
            }
        )
    }

    /**
     * Carries the stream data and whichever ids the mode logic has; either id may be null.
     */
    private fun emitDeleteClose() {
        closeViewRelay.accept(
            CloseViewAction.Delete(
                streamPlatformData,
                streamingModeLogic.rankedInStream?.rankedInId,
                streamingModeLogic.currentMatch?.entity?.matchId
            )
        )
    }

    /**
     * Asks the mode logic to stop, then notifies subscribers of streamStopObservable.
     */
    private fun stopStreamRequest() {
        streamingModeLogic.stopStream()
        streamStopRelay.emitUnit()
    }

    /**
     * Only acts while Connected: it marks the stream Disconnected and the broadcast Unknown, which
     * updates every derived stream, and flags a restart for the next reconnect. A drop while not
     * Connected flags nothing.
     */
    private fun markRestartAfterReconnect() {
        if (rtmpStateRelay.value == RTMPConnectionState.Connected) {
            rtmpStateRelay.accept(RTMPConnectionState.Disconnected)
            broadcastStatusRelay.accept(AppBroadcastStatus.Unknown)
            restartAfterReconnect = true
            Timber.i("Marked stream for restart after connection is back.")
        }
    }

    /**
     * Tries up to 3 times with waits of 4, 8 and 12 seconds, that is 4, 12 and 24 seconds after
     * the reconnect. Each attempt checks the flag again, so a loop from an earlier reconnect event
     * stops once another has restarted the stream. After three failed checks the flag stays set,
     * so the next reconnect event tries again.
     */
    private fun handleNetworkReconnect() {
        if (!restartAfterReconnect) return

        Timber.i("Restarting RTMP stream after reconnect...")

        viewModelScope.launch {
            val maxRetries = 3
            var attempt = 0

            while (attempt < maxRetries && restartAfterReconnect) {
                delay(4000L * (attempt + 1))

                if (!restartAfterReconnect) return@launch

                if (connectionStatusService.isConnected()) {
                    Timber.i("Network stable \u2014 restarting stream (attempt ${attempt + 1})")
                    restartAfterReconnect = false
                    // transitionObservable turns this into a Start request with the saved RTMP
                    // URL, whatever the current state.
                    reconnectRelay.accept(Unit)
                    return@launch
                } else {
                    Timber.w("Network still unstable, retrying reconnect later.")
                }

                attempt++
            }

            Timber.e("Failed to reconnect stream after $attempt attempts.")
        }
    }

    /**
     * Every derived recording, button and transition stream reacts to this value.
     */
    fun setRtmpState(state: RTMPConnectionState) {
        rtmpStateRelay.accept(state)
    }

    /**
     * Polls connectivity every second on an io thread until it is connected, then emits true on
     * newMatchRelay once; the poll also stops early if newMatchRelay emits true from elsewhere.
     */
    fun awaitConnection() {
        Timber.d("Awaiting internet connection...")
        Observable
            .interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io())
            .takeUntil(newMatchRelay.hide().filter { it })
            .toFlowable(BackpressureStrategy.DROP)
            .concatMapSingle {
                // A check that errors counts as not connected. materialize turns each check into a
                // notification, and only a success notification has a value, so the filter below
                // passes only a connected result.
                Maybe.defer { if (connectionStatusService.isConnected()) Maybe.just(true) else Maybe.empty() }
                    .onErrorResumeNext(Maybe.empty())
                    .materialize()
            }
            .filter { it.getValue() != null }
            .take(1L)
            .subscribe(
                { newMatchRelay.accept(true) },
                { e -> Timber.d(e, "Error while waiting for connection") }
            )
            .addTo(disposables)
    }

    /**
     * A null customization, or no current match, leaves the scoreboard unchanged.
     */
    fun setScoreboard(customization: ScoreboardCustomization?) {
        customization ?: return
        streamingModeLogic.currentMatch?.setScoreboard(customization)
    }

    fun setRecordingFlag(isRecording: Boolean) {
        // Uses setValue, so it must be called on the main thread.
        liveStateLiveData.setValue(isRecording)
    }

    fun logSearchEvent() {
        analyticsManager.logSearch()
    }

    /**
     * Toggles the view state: from FullScreen or FullScreenBreak it always goes to Default. From
     * any other state, including no value yet, true gives FullScreenBreak and false gives
     * FullScreen.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        val nextState = when (recordingLiveData.value) {
            is RecordViewState.FullScreenBreak,
            RecordViewState.FullScreen -> RecordViewState.Default

            else -> if (isFullScreen) RecordViewState.FullScreenBreak
            else RecordViewState.FullScreen
        }
        recordingLiveData.setValue(nextState)
    }

    fun logStreamEnd() {
        analyticsManager.logStreamEnd()
    }

    fun getRemoteState(): RemoteState? = remoteStateRelay.value

    fun logSettings() {
        analyticsManager.logSettings()
    }

    /**
     * Stops only on Facebook and only when the given time left exceeds 25,200,000 ms, which is 7
     * hours; for example, 7 h 1 min stops the stream, while exactly 7 h does not.
     */
    fun checkFacebookStart(timeLeftMillis: Long) {
        if (getPlatformLogicActions().streamingPlatform == StreamingPlatform.Facebook && timeLeftMillis > 25200000L) {
            stopStreamRequest()
        }
    }

    /**
     * Match details are logged only when there is a current match. Colors count as custom when the
     * first player is not Blue or the second is not Green.
     */
    fun logPlatformAnalytics() {
        analyticsManager.logPlatformSelected(getPlatformLogicActions().streamingPlatform)
        analyticsManager.logPremiumStatus(userStorage.premiumStatus)
        streamingModeLogic.currentMatch?.entity?.let {
            analyticsManager.logSportSelected(it.sportType)
            if (it.hasCustomRules) {
                analyticsManager.logCustomRules()
            }
            if (it.firstPlayer.color != PlayerColor.Blue || it.secondPlayer.color != PlayerColor.Green) {
                analyticsManager.logCustomColors()
            }
            if (it.banners.isNotEmpty()) {
                analyticsManager.logLogotypes()
            }
            if (it.commercials.isNotEmpty()) {
                analyticsManager.logCommercials()
            }
            analyticsManager.logScoreboardTheme(it.scoreboard.type.name)
        }
    }

    fun logPause() {
        analyticsManager.logPause()
    }

    fun logSignUp() {
        analyticsManager.logSignUp()
    }

    fun logResume() {
        analyticsManager.logResume()
    }

    fun logRestore() {
        analyticsManager.logRestore()
    }

    /**
     * Logs the setup to both analytics services, records the start in the configuration, then logs
     * the platform and match details as well.
     */
    fun logStreamSetupAndStart() {
        analyticsManager.logStreamSetup(
            getPlatformLogicActions().streamingPlatform,
            streamingModeLogic.streamingMode,
            streamingModeLogic.currentMatch?.entity?.sportType
        )
        facebookAnalyticsManager.logNewStream(
            getPlatformLogicActions().streamingPlatform,
            streamingModeLogic.streamingMode,
            streamingModeLogic.currentMatch?.entity?.sportType
        )
        configuration.recordStreamStarted()
        logPlatformAnalytics()
    }

    fun logBroadcastStatus() {
        analyticsManager.logSettings()
    }

    /**
     * Builds the viewing URL from the saved platform data; plain RTMP and no platform give null.
     */
    fun currentPlatformUrl(): String? {
        val data = streamPlatformData
        return when (getPlatformLogicActions().streamingPlatform) {
            StreamingPlatform.Youtube -> data.toYoutubeUrl()
            StreamingPlatform.Facebook -> data.toFacebookUrl()
            StreamingPlatform.Twitch -> data.toTwitchUrl()
            StreamingPlatform.Rtmp -> null
            StreamingPlatform.None -> null
        }
    }

    fun logLogin() {
        analyticsManager.logLogin()
    }

    fun logShare() {
        analyticsManager.logShare()
    }

    fun logRegistration() {
        analyticsManager.logRegistration()
    }

    /**
     * The subscription made in start() forwards this to the remote controller, and each remote
     * action is paired with the latest value.
     */
    fun setRemoteState(state: RemoteState) {
        remoteStateRelay.accept(state)
    }

    fun enableMustStayLive() {
        mustStayLive = true
    }

    fun hasPendingRtmpUrl(): Boolean = pendingRtmpUrl != null

    fun resetViewState() {
        recordingLiveData.setValue(RecordViewState.Default)
    }

    /**
     * Sends a close action that carries no stream data.
     */
    fun closeViewNone() {
        closeViewRelay.accept(CloseViewAction.None)
    }

    companion object
}
