/*
 * Runs a live RTMP camera stream, or a recording to the phone, for the stream record screens, and
 * drives them from the hosting activity. That activity must be both a BaseActivity and a
 * StreamUserInterface. Control comes in three ways: the activity's lifecycle calls, the
 * SurfaceHolder callbacks of the GL preview, and the short-named ConnectChecker overrides. It also
 * subscribes to the view model's Rx streams, which answer record-button clicks with
 * StreamTransitionRequest values that handleTransitionRequest turns into camera calls and dialogs.
 * State is split between fields here (streamState, retry and button flags) and the view model
 * (isActive, restartAfterReconnect, pausedTimeOffset). That shared state lets a stream cut off by
 * onStopView or a lost connection be restarted by clicking the record button again on resume,
 * surface creation or reconnection.
 */
package com.fenmero.rankedin.ui.stream.record

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.SeekBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.rankedin.R
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.extensions.openAppSettings
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.createScalePulseAnimator
import com.fenmero.rankedin.model.AppBroadcastStatus
import com.fenmero.rankedin.model.CloseViewAction
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.toDisplayString
import com.fenmero.rankedin.model.StreamTransitionRequest
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.remotecontrol.device.StreamState
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.isVisible
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.createDialog
import com.fenmero.rankedin.shared.util.showConfirmDialog
import com.fenmero.rankedin.ui.permissions.CombinedPermissionResult
import com.fenmero.rankedin.ui.permissions.PermissionRequesterOwner
import com.fenmero.rankedin.ui.stream.record.camera.RtmpCamera2Custom
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaver
import com.pedro.common.ConnectChecker
import com.pedro.encoder.input.gl.render.filters.AndroidViewFilterRender
import com.pedro.encoder.utils.gl.TranslateTo
import com.pedro.library.util.BitrateAdapter
import com.pedro.rtmp.rtmp.RtmpClient
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Open so that a screen-specific subclass can supply a videoSaver. The instance is passed as the
 * ConnectChecker to both the camera and rtmpClient, and initView registers it as the SurfaceHolder
 * callback of the GL preview.
 */
open class StreamingManager(context: Context, private val analyticsManager: AnalyticsManager,
                       private val userStorage: UserStorage) : ConnectChecker, SurfaceHolder.Callback {

    /**
     * The context must be a BaseActivity; this cast runs at construction. The StreamUserInterface
     * cast below runs on every read, so the same object has to implement both.
     */
    private val activity: BaseActivity = context as BaseActivity
    private val streamUi: StreamUserInterface
        get() = activity as StreamUserInterface

    /**
     * Given the platform's initial history state by publishInitialMatchData. It gets the final
     * state when the view closes with CloseViewAction.None after recording had started.
     */
    var matchHistoryListener: ((ManualMatchHistoryState) -> Unit)? = null
    /**
     * Receives height first, then width. It is called whenever the stream size may have changed:
     * on auth success, on connection success, on surface change and right after a stream start.
     */
    private var resolutionListener: ((Int, Int) -> Unit)? = null

    /**
     * [reconnectPending] flag gets raised when the stream is stopped after a closed channel
     * failure and is cleared once the user picks an option in the shown dialog.
     */
    private var reconnectPending = false

    /**
     * Used to check for connection congestion when the bitrate changes
     */
    private val rtmpClient = RtmpClient(this)

    /**
     * Checker for a first subscription to main button state changes
     */
    private var isFirstButtonUpdate = true

    /**
     * Built on first use from the GL view. getOpenGlView must be non-null by then or the !!
     * throws, so nothing may touch camera before the screen's view exists.
     */
    protected val camera: RtmpCamera2Custom by lazy {
        RtmpCamera2Custom(streamUi.getOpenGlView()!!, this)
    }

    /**
     * Where a match streamed nowhere (StreamingPlatform.None) is recorded on the phone; only the
     * manual match screen has one.
     */
    protected open val videoSaver: VideoSaver? = null

    /**
     * Null when the screen has no record button. Only the event-screen branch of
     * onMainButtonStateChanged starts or cancels it.
     */
    private val recordAnimator: ObjectAnimator? by lazy {
        streamUi.getRecordButton()?.createScalePulseAnimator()
    }

    /**
     * Set to Creating on a start request and Running on connection success or when a phone
     * recording opens. It becomes Suspended on pause, Closing on stop and Closed on disconnect;
     * failures reset it to Uninitialized.
     */
    private var streamState: StreamState = StreamState.Uninitialized
    /**
     * Last state actually drawn by updateMainButton, used to skip redrawing the same state. It
     * stays null until the first ImageButton update.
     */
    private var mainButtonState: MainButtonState? = null
    /**
     * Elapsed-realtime stamp of the last connection loss. A value of 0 means no loss yet, which
     * makes the recovery gap huge and selects the short retry delay.
     */
    private var connectionLostAt: Long = 0L
    /**
     * True while a delayed retry click is posted, so a second online event before it runs does not
     * post another.
     */
    private var autoRetryScheduled = false

    /**
     * Created anew on each connection success; until the first one, bitrate reports arriving in f
     * are dropped.
     */
    private var bitrateAdapter: BitrateAdapter? = null

    fun getStreamWidth() = camera.l()

    fun getStreamHeight() = camera.m()

    fun stopStream() {
        // Minutes are logged only for a stream whose recording actually started.
        if (streamUi.viewModel.isRecordingStarted()) {
            streamUi.getRecordChronometer()?.let { analyticsManager.logCount(it.getTotalTimeInMinutes()) }
        }
        // The camera stops streaming here: left running, the screen's onStop would take it for a
        // stream to restart and keep YouTube's stop service from completing the broadcast.
        stopRtmpStream()
        // The preview is cleared and the search screen opened after the camera stop, on every path
        // that ends the stream.
        streamUi.clearStreamPreview()
        streamUi.openSearch()
    }

    fun notifyRecordingEnded() {
        streamUi.viewModel.closeViewNone()
    }

    fun initView() {
        getLogger().d("initView stream activity callback")
        // A view deactivated by onStopView while the screen was off is reactivated only once the
        // screen is interactive. Until then initView sets nothing up and returns, leaving the
        // listeners for a later call.
        if (!streamUi.viewModel.isActive) {
            if (!isScreenInteractive()) return
            streamUi.viewModel.isActive = true
        }
        // The window flag keeps the display from timing out while this screen is set up.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registering here is what lets surfaceCreated and surfaceChanged prepare the camera and
        // overlay later.
        streamUi.getOpenGlView()?.holder?.addCallback(this)
        // Pinch gestures on the layout go to setZoom, separately from the seek bar below.
        streamUi.getConstraintLayout()?.onPinchEventListener = { setZoom(it) }
        streamUi.setRecording(true)
        streamUi.getZoomSeekbar()?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                camera.apply {
                    // Maps seek-bar progress 0..100 linearly onto 1..upper of the range p returns.
                    // With upper 5 the span is 4, so progress 50 gives 1 + 50 * 4 / 100 = 3 and
                    // progress 100 gives 5.
                    val zoomSpan = p().upper - 1
                    G(1 + progress * zoomSpan / 100)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    fun publishInitialMatchData() {
        getLogger().d("initialMatchDataPublished")
        // The initial history state depends only on the platform this screen streams to.
        matchHistoryListener?.invoke(ManualMatchHistoryState.initialStateFor(streamUi.getPlatform().platform))
    }

    fun onDestroyView() {
        getLogger().d("onDestroy stream activity callback")
        // Dismiss first, then drop the reference, so later getCurrentDialog calls see no dialog.
        streamUi.getCurrentDialog()?.dismiss()
        streamUi.setCurrentDialog(null)
    }

    fun onPauseView() {
        getLogger().d("onPause stream activity callback")
        streamUi.setRecording(false)
    }

    fun onRestartView() {
        getLogger().w("onRestart stream activity callback")
        // Undoes what onStopView did with the screen off. The GL view is shown again, and the view
        // is reactivated only if the screen is now on.
        streamUi.getOpenGlView()?.let { if (!it.isVisible) it.setVisible(true) }
        streamUi.getFullScreenProgressBar()?.setVisible(false)
        if (!streamUi.viewModel.isActive && isScreenInteractive()) {
            streamUi.viewModel.isActive = true
        }
    }

    fun observeViewModel() {
        // Each subscription below ends at the activity's DESTROY event and logs errors instead of
        // throwing; only some of them move to the main thread explicitly.
        streamUi.viewModel.transitionObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ handleStartStopRequest(it) }, { getLogger().e(it) })
        streamUi.viewModel.rtmpStateObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logRtmpState(it) }, { getLogger().e(it) })
        streamUi.viewModel.broadcastStatusObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ logAppBroadcastStatus(it) }, { getLogger().e(it) })
        // The secondary button and status text follow the recording flag.
        streamUi.viewModel.isRecordingObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ updateViewVisibility(streamUi, it) }, { getLogger().e(it) })
        streamUi.viewModel.closeViewObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ handleCloseViewAction(streamUi, it) }, { getLogger().e(it) })
        // A stop request opens the confirmation dialog. Its Stop button sets isCloseRequested and
        // emits on confirmRelay.
        streamUi.viewModel.getStopConfirmationRequests().bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ onStopRequested() }, { getLogger().e(it) })
        // The pair's second value decides the firstTime flag: 1 means true, anything else false.
        streamUi.viewModel.unknownStatusObservable.map { it.second == 1 }.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ handleStreamWarning(streamUi, it) }, { getLogger().e(it) })
        // RxJava's delay runs on the computation scheduler, so the result is moved back to the
        // main thread before dialogs are shown or buttons clicked.
        streamUi.viewModel.getInternetConnectionStatus().bindUntilEvent(activity, ActivityEvent.DESTROY)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleInternetStatus(it) }, { getLogger().e(it) })
        // A stream-ready event stops the RTMP stream and shows the information dialog, on the main
        // thread.
        streamUi.viewModel.getStreamReadyEvents().bindUntilEvent(activity, ActivityEvent.DESTROY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleStreamReady(streamUi, activity) }, { getLogger().e(it) })
        // An end-of-broadcast event stops the RTMP stream and shows a notice whose button ends the
        // screen's stream.
        streamUi.viewModel.streamStopObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showStreamEndDialog(activity) }, { getLogger().e(it) })
        streamUi.viewModel.mainButtonObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ onMainButtonStateChanged(streamUi, it) }, { getLogger().e(it) })
        streamUi.viewModel.mainButtonEnabledObservable.bindUntilEvent(activity, ActivityEvent.DESTROY)
                .subscribe({ updateRecordButtonEnabled(streamUi, it) }, { getLogger().e(it) })
    }

    fun onStartView() {
        // Each record click passes through the platform's connection check first. Only what that
        // check emits reaches startRelay, reduced to Unit.
        streamUi.getRecordButton()?.let {
            RxView.clicks(it)
                    .flatMap { click -> streamUi.getPlatform().observeConnectionState(click, activity) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { Unit }
                    .subscribe(streamUi.viewModel.startRelay)
            // The secondary button is wired only inside the record-button branch, so its clicks
            // are forwarded only on screens that also have a record button.
            streamUi.getSecondaryButton()?.let { view ->
                RxView.clicks(view)
                        .map { Unit }
                        .subscribe(streamUi.viewModel.getSecondaryButtonClicks())
            }
        }
    }

    fun onResumeView() {
        // Sets the recording flag first, then a possible restart click for a stream that
        // onStopView or a lost connection interrupted.
        streamUi.setRecording(true)
        restartYoutubeStreamIfNeeded()
    }

    fun onStopView() {
        getLogger().d("onStop stream activity callback")
        // An inactive view was already torn down by an earlier onStopView with the screen off, so
        // the camera is left alone.
        if (!streamUi.viewModel.isActive) {
            getLogger().w("onStop: should NOT interact with camera")
            return
        }
        // The restart flag is stored before stopRtmpStream, so camera.u() is read before this
        // stop.
        storeYoutubeRestartFlag()
        stopRtmpStream()
        try {
            camera.V()
        } catch (e: Exception) {
            getLogger().d(e, "Error stopping preview in onStop")
        }
        // Only a stop with the screen off hides the preview and deactivates the view; initView and
        // onRestartView reactivate it when the screen is back on.
        if (!isScreenInteractive()) {
            streamUi.getOpenGlView()?.setVisible(false)
            streamUi.viewModel.isActive = false
        }
        streamUi.setRecording(false)
    }

    /**
     * Picks a path from the failure text. A closed-channel reason on Facebook goes straight to
     * restartStreamAfterFailure on the UI thread. Any other failure waits 1200 ms and pushes false
     * into the connection status relay, which then runs the same path as a lost internet
     * connection.
     */
    override fun a(reason: String) {
        getLogger().d("onConnectionFailedRtmp callback")
        getLogger().w(Throwable(reason), "onConnectionFailed camera callback")

        if (isClosedChannelError(reason) && streamUi.getPlatform().platform == StreamingPlatform.Facebook) {
            activity.runOnUiThread { restartStreamAfterFailure(streamUi) }
            return
        }

        // The timer stops at DESTROY, so a failure just before the screen closes does not reach a
        // destroyed activity.
        Observable.timer(1200, TimeUnit.MILLISECONDS, Schedulers.io())
                .bindUntilEvent(activity, ActivityEvent.DESTROY)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ clearStreamingFlag(streamUi, it) }, { getLogger().e(it) })
    }

    override fun b(url: String) {
        getLogger().d("onConnectionStarted")
    }

    /**
     * An auth failure only resets streamState; no dialog or UI change happens here.
     */
    override fun c() {
        getLogger().d("onAuthErrorRtmp callback")
        streamState = StreamState.Uninitialized
    }

    /**
     * Reports the current size as soon as authentication succeeds, before the connection
     * completes.
     */
    override fun d() {
        getLogger().d("onAuthSuccessRtmp callback")
        resolutionListener?.invoke(getStreamHeight(), getStreamWidth())
    }

    /**
     * Marks the stream Running, reports the size and re-attaches the scoreboard overlay, then
     * tells the view model it is connected. It also starts a fresh bitrate adapter fed with
     * camera.h(), dismisses any warning dialog and clears the pending restart flag.
     */
    override fun e() {
        getLogger().d("onConnectionSuccessRtmp callback")
        streamState = StreamState.Running
        resolutionListener?.invoke(getStreamHeight(), getStreamWidth())
        setScoreboardFilter()
        streamUi.viewModel.setRtmpState(RTMPConnectionState.Connected)
        // The adapter calls setBitrate with each value it picks, so every value passes through the
        // 512000 floor there.
        bitrateAdapter = BitrateAdapter {
            setBitrate(it)
        }
        bitrateAdapter?.d(camera.h())
        streamUi.getCurrentDialog()?.dismiss()
        if (streamUi.viewModel.restartAfterReconnect) {
            streamUi.viewModel.restartAfterReconnect = false
        }
    }

    /**
     * Hands each reported bitrate to the adapter together with rtmpClient's congestion check.
     * Before the first connection success the adapter is null and the report is ignored.
     */
    override fun f(bitrate: Long) {
        getLogger().d("onNewBitrate, bitrate: $bitrate, hasCongestion: ${rtmpClient.R()}")
        bitrateAdapter?.a(bitrate, rtmpClient.R())
    }

    /**
     * Errors from the view model update are logged and swallowed, so a disconnect arriving during
     * teardown does not throw out of this callback.
     */
    override fun h() {
        getLogger().d("onDisconnectRtmp callback")
        try {
            streamState = StreamState.Closed
            streamUi.viewModel.setRtmpState(RTMPConnectionState.Disconnected)
        } catch (e: Exception) {
            getLogger().d(e, "Error in onDisconnect callback")
        }
    }

    fun setResolutionListener(listener: ((Int, Int) -> Unit)?) {
        resolutionListener = listener
    }

    /**
     * Stop failures are only logged, so callers may call this in any camera state and repeatedly.
     */
    fun stopRtmpStream() {
        try {
            camera.X()
        } catch (e: Exception) {
            getLogger().d(e, "Error stopping stream")
        }
    }

    /**
     * distinctUntilChanged makes the handler run only when the recording flag changes, so a
     * repeated true does not restart the chronometer.
     */
    fun subscribeToIsRecordingStatus(onFirstTimeConnectedListener: (() -> Unit),
                                     onValueChanged: ((Boolean) -> Unit)?) {
        streamUi.viewModel.isRecordingObservable
                .bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY)
                .distinctUntilChanged()
                .subscribe(
                        { handleRecordingFlag(streamUi, onFirstTimeConnectedListener, onValueChanged, it) },
                        { getLogger().e(it) })
    }

    /**
     * Each size change re-runs J, reports the new size and rebuilds the overlay for that size.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        getLogger().d("surfaceChanged callback $format $width $height")
        camera.J()
        resolutionListener?.invoke(getStreamHeight(), getStreamWidth())
        setScoreboardFilter()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        getLogger().d("surfaceCreated callback")
        // Asks for permissions first. The result arrives later on the main thread and decides
        // whether J runs again or a dialog is shown.
        requestCameraPermissions()
        restartYoutubeStreamIfNeeded()
        camera.J()
        setScoreboardFilter()
    }

    /**
     * Nothing is stopped here; the stream is stopped in onStopView.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        getLogger().d("surfaceDestroyed callback")
    }

    /**
     * Connection status handling
     */
    /**
     * Handles gaining internet connection by scheduling one automatic retry.
     *
     * Instead of showing a dialog, the record button is clicked again after a delay:
     * 2.5s if the connection was lost at most 2.5s ago, otherwise 0.75s.
     */
    private fun handleGainingInternetConnection() {
        getLogger().d("handleGainingInternetConnection callback")
        streamUi.getCurrentDialog()?.dismiss()
        // The dialog is dismissed either way, but a retry click is scheduled only for an active
        // view.
        if (!streamUi.isViewActive()) return

        // Example: lost at 10000 ms and regained at 11200 ms gives a gap of 1200 ms, inside
        // 0..2500, so the click waits 2500 ms. A gap of 4000 ms, or no recorded loss at all, waits
        // 750 ms.
        val now = SystemClock.elapsedRealtime()
        val gap = now - connectionLostAt
        val delay = when {
            gap in 0L..2500L -> 2500L
            else -> 750L
        }

        getLogger().d("Network recovery: sinceLost=${gap}ms, scheduledDelay=${delay}ms, isAutoRetryScheduled=$autoRetryScheduled")

        if (autoRetryScheduled) {
            getLogger().w("Auto-retry already scheduled, skipping duplicate request")
            return
        }

        autoRetryScheduled = true
        // The flag is cleared inside the posted task. A second online event during the wait is
        // dropped, while one after it schedules a new retry.
        streamUi.getRecordButton()?.postDelayed({
            autoRetryScheduled = false
            val actualDelay = SystemClock.elapsedRealtime() - now
            val difference = actualDelay - delay
            val toleranceMs = 500L

            // The lateness check only logs; the click happens however late the task runs.
            if (actualDelay > delay + toleranceMs) {
                getLogger().w("Network retry delayed beyond tolerance: expected=${delay}ms, actual=${actualDelay}ms, diff=${difference}ms")
            } else {
                getLogger().d("Network retry executing: actualDelay=${actualDelay}ms")
            }
            // The retry goes through the normal click path, so the platform connection check and
            // startRelay decide whether the stream starts again.
            streamUi.getRecordButton()?.performClick()
        }, delay)
    }

    /**
     * Handles losing internet connection by stopping the stream and notifying the user.
     *
     * It captures [connectionLostAt] to enable gap detection during recovery and marks the
     * stream for restart if it was running. A warning dialog is shown only while the view is
     * active and the activity is neither finishing nor destroyed.
     */
    private fun handleLosingInternetConnection() {
        getLogger().d("handleLosingInternetConnection callback")
        connectionLostAt = SystemClock.elapsedRealtime()
        // Read before stopRtmpStream, so the restart decision reflects the camera before this
        // stop.
        val wasRecording = camera.u()
        stopRtmpStream()
        streamUi.viewModel.setRtmpState(RTMPConnectionState.Disconnected)
        // An already raised restart flag is left as it is. The flag makes the next resume or
        // surface creation click the record button again.
        if (wasRecording && !streamUi.viewModel.restartAfterReconnect) {
            streamUi.viewModel.restartAfterReconnect = true
        }
        streamUi.getCurrentDialog()?.dismiss()
        // Even when no dialog can be shown, the view model is still told about the loss.
        if (!streamUi.isViewActive() || activity.isFinishing || activity.isDestroyed) {
            streamUi.viewModel.onInternetConnectionLost()
            return
        }
        val texts = AndroidTexts
        val dialog = activity.createDialog(
                title = texts.formatResource(R.string.text_warning_stopping_stream_when_losing_internet),
                primaryText = texts.formatResource(R.string.text_ok),
                primaryAction = { requestStopFromDialog(streamUi) }
        )
        dialog.apply {
            // The warning can only be closed with its button, whose action marks the close as
            // requested and emits on confirmRelay.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        streamUi.setCurrentDialog(dialog)
        streamUi.getCurrentDialog()?.show()
        streamUi.viewModel.onInternetConnectionLost()
    }

    /**
     * Error handling and recovery
     */
    /**
     * Stops the stream after the RTMP channel was closed and, if the view is still shown,
     * asks the user whether to retry in 10 seconds or go back to the record state.
     */
    private fun restartStreamAfterFailure(streamUi: StreamUserInterface) {
        // A failure to hide the progress bar is ignored, so the recovery below still runs.
        try {
            streamUi.getFullScreenProgressBar()?.setVisible(false)
        } catch (ignored: Exception) {
        }
        streamUi.getCurrentDialog()?.dismiss()
        stopRtmpStream()
        streamState = StreamState.Uninitialized
        reconnectPending = true
        // With no active view, or an activity that is finishing or destroyed, the stream stays
        // stopped and no dialog is shown.
        if (streamUi.isViewActive() && !activity.isFinishing && !activity.isDestroyed) {
            val texts = AndroidTexts
            activity.showConfirmDialog(
                    title = texts.formatResource(R.string.text_attention),
                    message = texts.formatResource(R.string.text_stream_not_recording),
                    primaryAction = { scheduleRecoveryClick(streamUi) },
                    primaryText = texts.formatResource(R.string.text_yes),
                    secondaryText = texts.formatResource(R.string.text_cancel),
                    secondaryAction = { resetToRecordState(streamUi) }
            )
        }
    }

    private fun isClosedChannelError(reason: String): Boolean {
        val text = reason.lowercase()
        // Matches case-insensitive substrings. For example, the reason "Channel is closed"
        // lowercases to "channel is closed" and matches, while a timeout message does not.
        return "closedwritechannel" in text ||
                "closed channel" in text ||
                "channel is closed" in text ||
                "already closed" in text ||
                "channel is already closed" in text
    }

    private fun scheduleRecoveryClick(sui: StreamUserInterface) {
        // reconnectPending is cleared when the click is posted, not when it runs ten seconds
        // later.
        sui.getRecordButton()?.postDelayed({ performDelayedClick(sui) }, 10_000L)
        reconnectPending = false
    }

    private fun performDelayedClick(sui: StreamUserInterface) {
        sui.getRecordButton()?.performClick()
    }

    private fun resetToRecordState(sui: StreamUserInterface) {
        // If the main button already shows RECORD, updateMainButton draws nothing, so the manual
        // screen's label is also set directly below.
        updateMainButton(MainButtonState.RECORD)
        (streamUi as? ManualStreamRecordActivity)?.let {
            it.getRecordButtonText().text = it.getString(R.string.text_start_record)
        }
        sui.getFullScreenProgressBar()?.setVisible(false)
        reconnectPending = false
    }

    private fun setBitrate(bitrate: Int) {
        // Bitrates under 512000 are raised to 512000. For example, 300000 becomes 512000, while
        // 800000 is passed on unchanged.
        val checkedBitrate = if (bitrate < 512000) 512000 else bitrate
        camera.F(checkedBitrate)
    }

    /**
     * The timer value is unused. Pushing false makes the status subscription in observeViewModel
     * run handleLosingInternetConnection after its 100 ms delay.
     */
    private fun clearStreamingFlag(sui: StreamUserInterface, value: Long?) {
        sui.viewModel.getInternetConnectionStatus().accept(false)
    }

    private fun requestCameraPermissions() {
        (activity as PermissionRequesterOwner?)
                ?.getPermissionRequester()
                ?.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ result -> handlePermissionResult(result as CombinedPermissionResult) })
    }

    private fun handlePermissionResult(result: CombinedPermissionResult) {
        if (result.granted) {
            // Even with permissions granted, both preparation calls in isDeviceCompatible must
            // succeed before J runs.
            if (isDeviceCompatible()) {
                camera.J()
            } else {
                getLogger().e("Could not prepare a stream: Incompatible device")
                val texts = AndroidTexts
                activity.showDialog(
                        texts.formatResource(R.string.text_attention),
                        texts.formatResource(R.string.text_incompatible_device),
                        primaryAction = { stopFromIncompatibleDialog() }
                )
            }
        } else {
            // When Android reports that a rationale should be shown, the user is offered a second
            // request. Otherwise the dialog leads to the app settings screen.
            if (result.shouldShowRequestPermissionRationale) {
                activity.showDialog(
                        AndroidTexts.formatResource(R.string.text_error_permission_denied),
                        primaryAction = { requestPermissionsAgain() }
                )
            } else {
                activity.showDialog(
                        AndroidTexts.formatResource(R.string.text_error_permanently_denied_permission),
                        primaryAction = { activity.openAppSettings() }
                )
            }
        }
    }

    private fun stopFromIncompatibleDialog() {
        stopStream()
    }

    private fun requestPermissionsAgain() = requestCameraPermissions()

    private fun updateViewVisibility(streamUi: StreamUserInterface, visible: Boolean) {
        // INVISIBLE, not GONE, so both views keep their space in the layout while recording is
        // off.
        streamUi.getSecondaryButton()?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        streamUi.getStatusText()?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun isScreenInteractive(): Boolean {
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isInteractive
    }

    private fun storeYoutubeRestartFlag() {
        // A flag already raised, for example by a lost connection, is kept rather than overwritten
        // with the camera's current state.
        if (streamUi.viewModel.restartAfterReconnect) return
        val wasRecording = camera.u()
        streamUi.viewModel.restartAfterReconnect = wasRecording
        // Only a running YouTube stream also persists the flag to user storage; other platforms
        // rely on the view model flag alone.
        if (wasRecording && streamUi.getPlatform().platform == StreamingPlatform.Youtube) {
            userStorage.shouldRestartYoutubeStream = true
            getLogger().d("Set shouldRestartYoutubeStream = true")
        }
    }

    // Clicks the record button again when a stream that was running before has to be restarted
    private fun restartYoutubeStreamIfNeeded() {
        val isStreaming = camera.u()
        // Runs only when camera.u() is false and a restart is pending, and the flag is cleared
        // right after. Calls from both onResumeView and surfaceCreated therefore click at most
        // once per interruption.
        val shouldRestart = !isStreaming && streamUi.viewModel.restartAfterReconnect
        if (shouldRestart) {
            // The button is hidden around the click so it cannot be tapped during the restart. The
            // click still reaches the same listeners as a real tap.
            streamUi.getRecordButton()?.setVisible(false)
            streamUi.getRecordButton()?.performClick()
            streamUi.viewModel.restartAfterReconnect = false
            // The stored YouTube flag is cleared on every restart, whatever the platform.
            userStorage.shouldRestartYoutubeStream = false
            getLogger().d("Cleared shouldRestartYoutubeStream after restart")
            streamUi.getRecordButton()?.setVisible(true)
        }
    }

    private fun isDeviceCompatible(): Boolean {
        val list = camera.resolutionsBack
        // An empty resolution list falls back to 1920x1080. A first entry larger on either side is
        // replaced by 1920x1080 as a whole, so 3840x2160 and 2560x1080 both become 1920x1080,
        // while 1280x720 is kept.
        val resolution = list.firstOrNull()
        var height = if (resolution != null) resolution.height else 1080
        var width = if (resolution != null) resolution.width else 1920
        // The stream size is capped at 1920x1080
        if (height > 1080 || width > 1920) {
            height = 1080
            width = 1920
        }
        // Both preparation calls always run, and both must return true; failing either one counts
        // as an incompatible device.
        val hasPrepareAudio = camera.z(262144, 32000, true, false, false)
        val hasPrepareVideo = camera.B(width, height, 30, 4194304, 2, 0)
        return hasPrepareAudio && hasPrepareVideo
    }

    private fun logRtmpState(state: RTMPConnectionState) {
        getLogger().d("RTMP connection state: ${state.toDisplayString(activity)}")
    }

    private fun logAppBroadcastStatus(state: AppBroadcastStatus?) {
        // Null and Unknown statuses are not logged.
        if (state != null) {
            if (state != AppBroadcastStatus.Unknown) {
                getLogger().d("App stream status: ${state.name}")
            }
        }
    }

    private fun handleCloseViewAction(streamUi: StreamUserInterface, action: CloseViewAction) {
        getLogger().d("Close view action: $action")
        // The job that hides the watch UI is queued on every close, whatever the action.
        HideWatchUiAfterQuittingStreamViewService.enqueue(
                context = activity.applicationContext
        )
        // A recording to the phone ends with the view: it is published and its path kept with the match.
        videoSaver?.takeIf { it.hasPendingOutput() }?.let { saver ->
            camera.stopRecord()
            // The recording is stopped before it is published, and its gallery path is stored on
            // the current match when there is one.
            saver.publishToGallery()
            streamUi.viewModel.streamingModeLogic.currentMatch?.setPath(saver.galleryPath)
        }
        when (action) {
            CloseViewAction.None -> {
                // A plain close reports the final history state only when recording had started;
                // every other action is handed to the platform.
                if (streamUi.viewModel.isRecordingStarted()) {
                    matchHistoryListener?.invoke(ManualMatchHistoryState.finalStateFor(this.streamUi.getPlatform().platform))
                }
            }

            else -> streamUi.getPlatform()
                    .handleCloseAction(action, activity.applicationContext)
        }
        // Every close ends with stopStream, so the camera, preview and screen are reset after any
        // platform handling.
        stopStream()
    }

    private fun handleStartStopRequest(request: StreamTransitionRequest) {
        getLogger().d("Start/Stop stream request: $request")
        handleTransitionRequest(request)
    }

    private fun updateMainButton(state: MainButtonState) {
        // Same state as last drawn: nothing to redraw.
        if (mainButtonState == state) return
        val button = streamUi.getRecordButton() ?: return
        // Only the manual screen has a label to update; other screens return here without storing
        // the state.
        val manualActivity = streamUi as? ManualStreamRecordActivity ?: return
        // For a record button that is not an ImageButton, nothing is drawn and mainButtonState
        // stays unchanged, so a later call with the same state is not skipped.
        if (button is ImageButton) {
            when (state) {
                MainButtonState.RECORD -> {
                    button.setImageResource(R.drawable.ic_play)
                    // The first RECORD update leaves the label as it is. Later ones pick resume or
                    // start from the current match's history state.
                    if (!isFirstButtonUpdate) {
                        manualActivity.getRecordButtonText().text =
                                if (manualActivity.getCurrentMatch()?.entity?.historyState == ManualMatchHistoryState.Resumable) {
                                    manualActivity.getString(R.string.text_resume_record)
                                } else {
                                    manualActivity.getString(R.string.text_start_record)
                                }
                    }
                    streamUi.getRecordChronometer()?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(manualActivity, R.drawable.ic_play_small),
                            null, null, null)
                }

                MainButtonState.PAUSE -> {
                    button.setImageResource(R.drawable.ic_pause)
                    manualActivity.getRecordButtonText().text = manualActivity.getString(R.string.text_pause)
                    streamUi.getRecordChronometer()?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(manualActivity, R.drawable.ic_pause_small),
                            null, null, null)
                }

                MainButtonState.STOP -> {
                    button.setImageResource(R.drawable.ic_stop)
                    manualActivity.getRecordButtonText().text = manualActivity.getString(R.string.text_stop)
                    streamUi.getRecordChronometer()?.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(manualActivity, R.drawable.ic_pause_small),
                            null, null, null)
                }
            }
            // Both fields change only after a state has been drawn.
            isFirstButtonUpdate = false
            mainButtonState = state
        }
    }

    private fun onMainButtonStateChanged(sui: StreamUserInterface, state: MainButtonState) {
        getLogger().d("Main button state: $state")
        // The event screen styles the button through its background drawable and pulses it while
        // in RECORD. All other screens go through updateMainButton.
        if (streamUi is EventStreamRecordActivity) {
            sui.getRecordButton()?.background = AppCompatResources.getDrawable(activity, state.buttonImage)
            if (state == MainButtonState.RECORD) {
                recordAnimator?.start()
            } else {
                recordAnimator?.cancel()
            }
        } else {
            updateMainButton(state)
        }
    }

    private fun updateRecordButtonEnabled(sui: StreamUserInterface, enabled: Boolean) {
        getLogger().d("Record button enabled: $enabled")
        sui.getRecordButton()?.isEnabled = enabled
    }

    /**
     * Core stream lifecycle - Start, Stop, Pause
     */
    /**
     * Handles stream transition requests: START, STOP, and PAUSE.
     *
     * - [StreamTransitionRequest.Stop]: asks the view model to stop the stream, forced or not
     * - [StreamTransitionRequest.Start]: builds the final URL and starts streaming, showing progress
     * - [StreamTransitionRequest.Pause]: stops the RTMP stream and marks it as suspended
     */
    private fun handleTransitionRequest(request: StreamTransitionRequest) {
        when (request) {
            is StreamTransitionRequest.Stop -> {
                // Closing is set before either relay fires, whether or not the stop is forced.
                streamState = StreamState.Closing
                // A forced stop marks the close as requested and emits on closeConfirmRelay; an
                // unforced one emits on statusDialogRelay instead.
                if (request.isForced) {
                    streamUi.viewModel.isCloseRequested = true
                    streamUi.viewModel.closeConfirmRelay.emitUnit()
                } else {
                    streamUi.viewModel.statusDialogRelay.emitUnit()
                }
            }

            is StreamTransitionRequest.Start -> {
                streamState = StreamState.Creating
                // A match streamed nowhere has no URL: the camera records it to the phone instead.
                if (streamUi.getPlatform().platform == StreamingPlatform.None) {
                    // Recording starts only if isDeviceCompatible succeeds. streamState stays
                    // Creating unless startRecording opens an output.
                    if (isDeviceCompatible()) startRecording()
                    return
                }
                // The request's URL wins. A blank one falls back to the platform data's URL, and a
                // blank result aborts with Uninitialized.
                var url = request.url
                if (url.isBlank()) url = streamUi.viewModel.streamPlatformData.rtmpUrl
                if (url.isBlank()) {
                    getLogger().w("Cannot start stream: RTMP URL is blank")
                    streamState = StreamState.Uninitialized
                    return
                }
                val path = streamUi.viewModel.streamPlatformData.rtmpStreamKey
                // The stream key is joined on by buildRtmpUrl. The result is stored on the view
                // model before the blank check, so a blank URL is stored as well.
                val finalUrl = buildRtmpUrl(url, path)
                streamUi.viewModel.rtmpStreamUrl = finalUrl
                if (finalUrl.isBlank()) {
                    getLogger().w("Cannot start stream: final URL is blank")
                    streamState = StreamState.Uninitialized
                    return
                }
                try {
                    if (isDeviceCompatible()) {
                        streamUi.viewModel.setRtmpState(RTMPConnectionState.Connecting)
                        // The camera gets the URL just stored on the view model, and the size is
                        // reported right away.
                        camera.S(streamUi.viewModel.rtmpStreamUrl)
                        resolutionListener?.invoke(getStreamHeight(), getStreamWidth())
                        // The progress text depends on whether recording had already started, that
                        // is, whether this start follows an earlier one.
                        streamUi.getFullScreenProgressBar()?.showWithText(activity.getString(if (streamUi.viewModel.isRecordingStarted())
                            R.string.text_resume_streaming_hint else R.string.text_pause_streaming_hint))
                    } else {
                        getLogger().e("Could not prepare a stream: Incompatible device")
                        streamState = StreamState.Uninitialized
                        val texts = AndroidTexts
                        activity.showDialog(
                                texts.formatResource(R.string.text_attention),
                                texts.formatResource(R.string.text_incompatible_device),
                                primaryAction = { stopFromDialog() })
                    }
                } catch (exception: Exception) {
                    // Any exception while starting is logged with "resume" or "start" and only
                    // resets streamState; no dialog is shown.
                    val action = if (streamUi.viewModel.isRecordingStarted()) "resume" else "start"
                    getLogger().d(exception, "Application failed to $action streaming")
                    streamState = StreamState.Uninitialized
                }
            }

            is StreamTransitionRequest.Pause -> {
                // Pause only stops the RTMP stream; the stream starts again only on a later Start
                // request.
                stopRtmpStream()
                streamState = StreamState.Suspended
            }
        }
    }

    /**
     * Records into the saver's output; once it records, the record button and the match show the
     * recording state as they do for a connected stream.
     */
    private fun startRecording() {
        // Both callbacks hand what openForWrite supplies to camera.startRecord. With no videoSaver
        // nothing starts and the state stays unchanged.
        videoSaver?.openForWrite({ camera.startRecord(it) }, { camera.startRecord(it) })
        // Success is judged by hasPendingOutput, the same check handleCloseViewAction uses before
        // publishing the file.
        if (videoSaver?.hasPendingOutput() == true) {
            streamState = StreamState.Running
            streamUi.viewModel.setRtmpState(RTMPConnectionState.Connected)
        }
    }

    /**
     * RTMP URL builders and configuration
     */
    private fun buildRtmpUrl(base: String, path: String?): String {
        val sanitizedPath = path?.trim()?.removePrefix("/") ?: ""
        val baseTrimmed = base.trim()

        return when {
            // A null or blank key returns the trimmed base unchanged.
            sanitizedPath.isEmpty() -> baseTrimmed
            else -> {
                val cleanBase = baseTrimmed
                        .removeSuffix("/$sanitizedPath")
                        .removeSuffix("//$sanitizedPath")
                        .removeSuffix("/")
                "$cleanBase/$sanitizedPath"
            }
        }
    }

    /**
     * Handles stream warnings through the platform-specific handler and notifies the
     * view model once the warning is dismissed.
     */
    private fun handleStreamWarning(streamUi: StreamUserInterface, firstTime: Boolean) {
        val warningHandler = streamUi.getPlatform()
        // firstTime comes from the mapping of unknownStatusObservable in observeViewModel.
        warningHandler.showConfirmDialog(activity, { resetStreamFlag(streamUi) }, firstTime)
    }

    private fun resetStreamFlag(streamUi: StreamUserInterface) {
        streamUi.viewModel.onStreamWarningDismissed()
    }

    private fun handleRecordingFlag(streamUi: StreamUserInterface,
                                    onFirstTimeConnectedListener: (() -> Unit),
                                    onValueChanged: ((Boolean) -> Unit)?, isRecording: Boolean) {

        fun setRecordingState(isRecording: Boolean) {
            getLogger().d("isRecording = $isRecording")
            if (isRecording) {
                // onFirstTimeConnectedListener runs only on the first true. Later resumes skip it
                // because the started flag stays set.
                if (!streamUi.viewModel.isRecordingStarted()) {
                    onFirstTimeConnectedListener.invoke()
                }
                streamUi.viewModel.setRecordingStarted(true)
                // The date is set once, on the first recording, and kept across pauses.
                if (streamUi.viewModel.date == null) {
                    streamUi.viewModel.date = Calendar.getInstance().time
                }
                streamUi.getRecordingGroup()?.setVisible(true)
                streamUi.getFullScreenProgressBar()?.setVisible(false)
                streamUi.getRecordChronometer()?.apply {
                    setOnChronometerTickListener {
                        updateDisplayText()
                        // True for seconds 0..5 of every minute after the first, and only when the
                        // match has logotypes. For example, 1:03 gives true, while 0:03 and 1:10
                        // give false.
                        val showYellow = seconds in 0..5 && (minutes != 0 || hours != 0)
                                && streamUi.viewModel.streamingModeLogic.hasLogotypes()
                        onValueChanged?.invoke(showYellow)
                        streamUi.viewModel
                                .timestamp = SystemClock.elapsedRealtime() - base
                    }
                    // pausedTimeOffset carries the time already recorded. A recording paused after
                    // 60 s stored base minus now, which is -60000, so resuming sets base 60 s in
                    // the past and the chronometer continues from 1:00.
                    base = SystemClock.elapsedRealtime() + streamUi.viewModel.pausedTimeOffset
                    start()
                }
            } else {
                streamUi.getRecordChronometer()?.let { chronometer ->
                    if (chronometer.isRunning) {
                        chronometer.stop()
                        streamUi.viewModel
                                .pausedTimeOffset = chronometer.base - SystemClock.elapsedRealtime()
                    }
                }
            }
        }
        setRecordingState(isRecording)
    }

    private fun stopFromDialog() {
        stopStream()
    }

    private fun requestStopFromDialog(streamUi: StreamUserInterface) {
        // Same close request as confirmStop: the flag is set before confirmRelay emits.
        streamUi.viewModel.isCloseRequested = true
        streamUi.viewModel.confirmRelay.emitUnit()
    }

    private fun showStreamEndDialog(activity: BaseActivity) {
        // The RTMP stream stops as soon as the notice arrives; the dialog's button then runs the
        // full stopStream.
        stopRtmpStream()
        val texts = AndroidTexts
        activity.showDialog(
                title = texts.plainText(""),
                message = texts.formatResource(R.string.text_end_of_broadcast_warning),
                primaryText = texts.formatResource(R.string.text_close),
                primaryAction = { stopFromEndDialog() }
        )
    }

    private fun stopFromEndDialog() {
        stopStream()
    }

    private fun handleInternetStatus(isOnline: Boolean) {
        getLogger().d("Internet connection status: $isOnline")
        when {
            isOnline -> handleGainingInternetConnection()
            else -> handleLosingInternetConnection()
        }
    }

    private fun handleStreamReady(streamUi: StreamUserInterface, activity: BaseActivity) {
        // The stream stops before the platform receives the updated stream data and the rankedIn
        // id. The dialog's only button runs stopStream.
        stopRtmpStream()
        streamUi.getPlatform()
                .onStreamDataUpdated(this.activity, streamUi.viewModel.streamPlatformData,
                        streamUi.viewModel.streamingModeLogic.rankedInStream?.rankedInId)
        val texts = AndroidTexts
        activity.showDialog(
                title = texts.formatResource(R.string.text_information),
                message = texts.formatResource(R.string.text_stream_ready_warning),
                primaryText = texts.formatResource(R.string.text_cancel),
                primaryAction = { stopFromStreamReady() }
        )
    }

    private fun stopFromStreamReady() {
        stopStream()
    }

    private fun onStopRequested() {
        showStopConfirmationDialog()
    }

    private fun showStopConfirmationDialog() {
        // The interface is captured once for the confirm action. The Cancel button gets no action.
        val sui = streamUi
        val texts = AndroidTexts
        activity.showConfirmDialog(
                title = texts.formatResource(R.string.text_stop_streaming_hint),
                message = texts.formatResource(R.string.text_stop_streaming_message),
                primaryText = texts.formatResource(R.string.text_stop),
                primaryAction = { confirmStop(sui) },
                secondaryText = texts.formatResource(R.string.text_cancel)
        )
    }

    private fun confirmStop(streamUi: StreamUserInterface) {
        streamUi.viewModel.isCloseRequested = true
        streamUi.viewModel.confirmRelay.emitUnit()
    }

    /**
     * Sets up scoreboard overlay filter on the rendered stream.
     *
     * Attaches a filter that renders the scoreboard view on top of the video stream,
     * centered and scaled to 100 x 100.
     */
    private fun setScoreboardFilter() {
        getLogger().d("setStreamScoreboardFilter")
        // Does nothing without a preview image. Otherwise each call builds a new filter from that
        // view, with the current stream height and width, and sets it on camera.j().
        streamUi.getPreviewImage()?.let { viewToRender ->
            val filterRender = AndroidViewFilterRender().apply {
                z(viewToRender)
                p(getStreamHeight(), getStreamWidth())
                y(100f, 100f)
                x(TranslateTo.CENTER)
            }
            camera.j().setFilter(filterRender)
        }
    }

    /**
     * UI interactions - Dialogs, buttons, and view updates
     */
    private fun setZoom(event: MotionEvent) {
        // Before the pinch event reaches H, a value under 1 from o() is answered with G(1f).
        camera.apply {
            if (o() < 1) G(1f)
            H(event)
        }
    }

    companion object {
        /**
         * Timber.tag applies the tag to the next log call only, so every log line fetches the tree
         * again.
         */
        private fun getLogger(): Timber.Tree = Timber.tag("StreamingManager")
    }
}
