/*
 * Scores and streams a manual match. The injected streaming manager is wired to the view first;
 * then the cameras, control buttons and match streams are bound, and each match change redraws the
 * scoreboard and the sport's scoring views. Each redraw also rebuilds the remote state and hands
 * it to the view model for referees' phones. Their actions return through remoteActionsObservable
 * and call the same match methods as the local controls. A paired watch is served over the
 * wearable data layer: its requests map onto the same controls, and the prompts are mirrored to
 * it.
 */
package com.fenmero.rankedin.ui.stream.record

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fenmero.R
import com.fenmero.databinding.ActivityManualStreamBinding
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.streamingmode.ManualModeLogicInterface
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.common.views.PinchInterceptingConstraintLayout
import com.fenmero.rankedin.common.views.AmericanFootballDownView
import com.fenmero.rankedin.common.views.BaseballScoringView
import com.fenmero.rankedin.common.views.CricketPlayerScoringView
import com.fenmero.rankedin.common.views.CricketScoringView
import com.fenmero.rankedin.common.views.PlayerScoringViewNew
import com.fenmero.rankedin.common.views.PoolBilliardsRacesView
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.manualmatch.toWearableManualMatchData
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.model.remotecontrol.device.RemoteAction
import com.fenmero.rankedin.model.remotecontrol.device.RemoteActionEvent
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.fenmero.rankedin.model.remotecontrol.device.StreamControlAction
import com.fenmero.rankedin.model.remotecontrol.device.StreamState
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.WearableDataRequestType
import com.fenmero.rankedin.shared.model.WearableDataRequestWrapper
import com.fenmero.rankedin.shared.model.WearableDataSyncUtilsKt
import com.fenmero.rankedin.shared.model.WearableDialogRequestType
import com.fenmero.rankedin.shared.model.toDataMap
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.util.showInfoDialog
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.ui.permissions.ActivityPermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequester
import com.fenmero.rankedin.ui.permissions.PermissionRequesterOwner
import com.fenmero.rankedin.ui.stream.MatchDialogsFactory
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationDialogActivity
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationLayout
import com.fenmero.rankedin.ui.stream.customization.StreamCustomizationUserInterface
import com.fenmero.rankedin.ui.trial.TrialExpiredDialog
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem
import com.jakewharton.rxbinding2.view.RxView
import com.patloew.rxwear.RxWear
import com.pedro.library.view.OpenGlView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The screen where a manual match is scored and streamed (or recorded to the phone): the camera
 * preview with the scoreboard drawn over it, the scoring controls of the match's sport, the record
 * controls, the camera choice and zoom, and the remote control (referee) link.
 */
@AndroidEntryPoint
class ManualStreamRecordActivity :
    Hilt_ManualStreamRecordActivity<StreamRecordViewModel, ActivityManualStreamBinding>(),
    StreamUserInterface,
    StreamCustomizationUserInterface,
    PermissionRequesterOwner,
    PlayerScoringViewNew.ViewChangeListeners {

    /**
     * Owns the streaming side of the screen. onContentReady initialises it, and every lifecycle
     * callback below is forwarded to its matching hook.
     */
    @Inject
    lateinit var manualStreamingManager: ManualStreamingManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var rxWear: RxWear

    @Inject
    lateinit var matchDialogsFactory: MatchDialogsFactory

    /**
     * Combines the match with this screen's prompt and recording flags into the RemoteState that
     * sendRemoteState stores in the view model.
     */
    @Inject
    lateinit var remoteStateBuilder: RemoteStateBuilder

    /**
     * Created through the Hilt-aware factory that the base class returns from
     * getDefaultViewModelProviderFactory.
     */
    override val viewModel: StreamRecordViewModel by viewModels()

    /**
     * Assigned in onCreate before super.onCreate, so nothing may read it earlier.
     */
    private lateinit var requester: PermissionRequester

    /**
     * Its result callback passes the chosen customization to the view model's setScoreboard.
     */
    private lateinit var customizationLauncher: ActivityResultLauncher<ScoreboardCustomizationArgs>

    /**
     * The frame of the preview that is copied into the preview image and from there into the stream.
     * Both are rebuilt by [resizeBitmaps] whenever the frame's size changes.
     */
    var previewBitmap: Bitmap? = null
        /**
         * Readable from outside the class, but written only inside it.
         */
        private set
    var previewCanvas: Canvas? = null
        private set

    /**
     * The text form of the last match data sent to the watch. It stays null until the first send,
     * so the first refreshWearableSync call that has a match always sends.
     */
    private var lastWearableData: String? = null

    // The record button's state and whether the secondary (stop) button shows, as the watch shows them.
    private var watchButtons = Pair(MainButtonState.RECORD, false)

    /**
     * Changed only through setRecording. It selects Running or Uninitialized for the remote state
     * and is passed to the back-press confirmation.
     */
    private var isRecording = false

    /**
     * Held here for the shared stream UI code, which reads and replaces it through
     * getCurrentDialog and setCurrentDialog.
     */
    private var currentDialog: AlertDialog? = null

    // The scoring logic's end-of-set and tiebreak prompts while they wait for an answer, here or
    // on a referee's phone (the remote state shows them there).
    private var nextSetPromptOpen = false
    private var tiebreakPromptOpen = false

    override fun getRecordButton(): View = binding.streamControls.firstImageButton

    override fun getSecondaryButton(): View = binding.streamControls.secondImageButton

    override fun getStatusText(): TextView = binding.statusText

    override fun getFullScreenProgressBar(): FullScreenProgressBar = binding.progressBar

    override fun getRecordChronometer(): ExtChronometer = binding.streamControls.chronometer

    /**
     * The view copied into the stream as its overlay: the snapshot of the scoreboard frame.
     */
    override fun getPreviewImage(): ImageView = binding.manualStreamRecord.imageViewOne

    /**
     * This layout has no recording group, so callers always get null.
     */
    override fun getRecordingGroup(): Group? = null

    /**
     * The as? cast yields null when the root layout is some other class.
     */
    override fun getConstraintLayout(): PinchInterceptingConstraintLayout? =
        binding.constraintLayout as? PinchInterceptingConstraintLayout

    override fun getOpenGlView(): OpenGlView = binding.manualStreamRecord.openGlView

    override fun getZoomSeekbar(): SeekBar = binding.manualStreamRecordControllers.seekBar

    override fun getCurrentDialog(): AlertDialog? = currentDialog

    override fun setCurrentDialog(dialog: AlertDialog?) {
        currentDialog = dialog
    }

    override fun getPlatform(): PlatformUiActions = platformUiActions

    /**
     * Returns false once finishing has begun or after destruction, so late callbacks can check
     * this before touching views.
     */
    override fun isViewActive(): Boolean = !isFinishing && !isDestroyed

    override fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    override fun getPermissionRequester(): PermissionRequester = requester

    override fun inflateBinding(): ActivityManualStreamBinding =
        ActivityManualStreamBinding.inflate(layoutInflater)

    fun getRecordButtonText(): TextView = binding.streamControls.firstTextView

    /**
     * Null until the scoring logic holds a match. Most handlers below then return or do nothing;
     * the customization property throws instead.
     */
    fun getCurrentMatch(): ManualMatch? = viewModel.streamingModeLogic.currentMatch

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both register for activity results, which must happen before the activity is started.
        requester = ActivityPermissionRequester(this)
        customizationLauncher = registerForActivityResult(ScoreboardCustomizationDialogActivity.ResultContract()) {
            viewModel.setScoreboard(it)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onContentReady() {
        // When the intent asks for resume mode, the record button reads resume instead of start.
        getRecordButtonText().setText(
            if (intent.getBooleanExtra(RESUME_MODE_KEY, false)) R.string.text_resume_record else R.string.text_start_record
        )
        // History states from the manager go to the current match and are dropped while there is
        // no match.
        manualStreamingManager.matchHistoryListener = { state -> getCurrentMatch()?.setHistoryState(state) }
        manualStreamingManager.initView()
        manualStreamingManager.observeViewModel()
        // The first callback publishes the match's initial data through the recording-status
        // subscription; no second callback is given.
        manualStreamingManager.subscribeToIsRecordingStatus({ manualStreamingManager.publishInitialMatchData() }, null)
        platformUiActions.onManualRecordAttached(this)
        setupCameras()
        bindControls()
        observeMatch()
        observeRemoteControl()
        observeWatch()
        // Both preview coroutines run in lifecycleScope, so they are cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { startPreviewAfterDelay() }
        lifecycleScope.launch { refreshStreamPreview() }
    }

    /**
     * Each lifecycle callback runs super first and then the manager's hook of the same name;
     * onDestroy is the one exception.
     */
    override fun onStart() {
        super.onStart()
        manualStreamingManager.onStartView()
    }

    override fun onResume() {
        super.onResume()
        manualStreamingManager.onResumeView()
    }

    override fun onPause() {
        super.onPause()
        manualStreamingManager.onPauseView()
    }

    override fun onStop() {
        super.onStop()
        manualStreamingManager.onStopView()
    }

    override fun onRestart() {
        super.onRestart()
        manualStreamingManager.onRestartView()
    }

    /**
     * Here the manager is torn down and the dialog dismissed before super.onDestroy runs, the
     * reverse of the other callbacks.
     */
    override fun onDestroy() {
        manualStreamingManager.onDestroyView()
        matchDialogsFactory.dismissCurrentDialog()
        super.onDestroy()
    }

    @Deprecated("Back asks the platform's confirmation before closing")
    override fun onBackPressed() {
        // Ending a match whose recording started is the user's close request: the platform stops it.
        platformUiActions.showConfirmDialog(this, {
            // A close request is marked only when recording had started; closeConfirmRelay then
            // signals the view model either way.
            viewModel.isCloseRequested = viewModel.isRecordingStarted()
            viewModel.closeConfirmRelay.emitUnit()
        }, isRecording)
    }

    /**
     * Closing goes back to the screen below, the manual match list.
     */
    override fun openSearch() {
        finish()
    }

    override fun clearStreamPreview() {
        // Setting null drops the last frame from the preview image.
        getPreviewImage().setImageBitmap(null)
    }

    private fun setupCameras() {
        val cameras = manualStreamingManager.cameraList
        // The click callback tints the selected item blue and every other item black. For example,
        // with three cameras and selection 1, index 1 turns blue while 0 and 2 turn black.
        binding.manualStreamRecordControllers.recyclerView.adapter =
            CameraItemsAdapter(CameraSelector(manualStreamingManager), cameras) { selected, items ->
                items.forEachIndexed { index, item ->
                    val color = getColor(if (index == selected) R.color.blue else R.color.black)
                    item.imageTintList = ColorStateList.valueOf(color)
                }
            }
        // This control is shown only when there are at least two cameras; with one camera or none
        // it is hidden.
        binding.manualStreamRecordControllers.imageView.setVisible(cameras.size > 1)
        getZoomSeekbar().setOnSeekBarChangeListener(CameraZoomSeekbarListener(true, this))
    }

    private fun bindControls() {
        // Scoreboard customization is a premium feature: other users get the trial dialog.
        RxView.clicks(binding.streamControls.thirdImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // cancelRelay carries the open request. The cancelObservable subscription below
                // turns it into the customization screen's launch.
                if (viewModel.userStorage.isUserEligible()) viewModel.cancelRelay.accept(Unit)
                else TrialExpiredDialog.show(this)
            }
        // Delivered on the main thread, where ScoreboardCustomizationLauncher starts the result
        // launcher; errors are only logged.
        viewModel.cancelObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(ScoreboardCustomizationLauncher(customizationLauncher), Timber::e)
        // Undo, timer toggle and end of set each act on the current match and do nothing while it
        // is null.
        RxView.clicks(binding.streamControls.fourthImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { getCurrentMatch()?.undoLastPoint() }
        RxView.clicks(binding.streamControls.fifthImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { toggleTimer() }
        // The set advances only after the user confirms the set dialog; dismissing it changes
        // nothing.
        RxView.clicks(binding.streamControls.sixthImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { matchDialogsFactory.showSetConfirmDialog { getCurrentMatch()?.incrementSet() } }
    }

    private fun observeMatch() {
        val logic = viewModel.streamingModeLogic
        // Each new or changed match redraws the whole screen through bindMatch, which also pushes
        // a fresh remote state.
        logic.currentMatchChanges
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ bindMatch(it) }, Timber::e)
        logic.tiebreakObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ match ->
                tiebreakPromptOpen = true
                // Sent after the flag is set, so the remote state also asks the referee's phone to
                // show the tiebreak prompt.
                sendRemoteState(match)
                // Both answers run closePrompts first, which clears both flags and resends the
                // state; only the second answer also turns the tiebreak on.
                matchDialogsFactory.showStandardOrTiebreak({ closePrompts() }, { closePrompts(); acceptTiebreak(match) })
            }, Timber::e)
        // The super tiebreak prompt stays on this phone: no flag is set and no remote state is
        // sent for it.
        logic.superTiebreakObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ match -> matchDialogsFactory.showYesNoDialog { match.enableSuperTiebreak() } }, Timber::e)
        logic.nextSetDialogObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({
                nextSetPromptOpen = true
                // Sent after the flag is set, so the referee's phone shows the end-of-set prompt
                // too; with no match nothing is sent, but the dialog still opens.
                getCurrentMatch()?.let { sendRemoteState(it) }
                // Accepting closes the prompts, then advances the match to its next set.
                matchDialogsFactory.replaceWithYesNoDialog({ closePrompts() }, { closePrompts(); getCurrentMatch()?.incrementSet() })
            }, Timber::e)
    }

    private fun acceptTiebreak(match: ManualMatch) {
        // The flag is written straight to the entity, so notifyNextSetChanged has to announce the
        // change afterwards.
        match.entity.isTiebreakOn = true
        match.notifyNextSetChanged()
    }

    /** An answer to a prompt, given here or on a referee's phone, closes it on every phone. */
    private fun closePrompts() {
        nextSetPromptOpen = false
        tiebreakPromptOpen = false
        matchDialogsFactory.dismissCurrentDialog()
        // With no match the flags are still cleared and the dialog dismissed; only the resend is
        // skipped.
        getCurrentMatch()?.let { sendRemoteState(it) }
    }

    private fun observeRemoteControl() {
        // Pairs this phone on the backend (stream/create) and listens for the referees' actions.
        viewModel.finalObservable
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ Timber.d("Remote control ready") }, Timber::e)
        // A tap on the referee indicator shows the deep link that a referee's phone opens.
        RxView.clicks(binding.manualStreamRecordControllers.imageView7)
            .map { Unit }
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(viewModel.tapRelay)
        // A link without a value opens no dialog.
        viewModel.remoteControlObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ link -> link.valueOrNull?.let { showInfoDialog(this, AndroidTexts.plainText(it)) } }, Timber::e)
        // Every referee action is applied to the match on the main thread, because it changes
        // views.
        viewModel.remoteActionsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ (action, _) -> onRemoteAction(action) }, Timber::e)
        // Counts connected referees from connect and disconnect events only, never going below
        // zero. For example, connect, connect, disconnect, disconnect, disconnect gives 1, 2, 1,
        // 0, 0. scan emits its seed 0 first, so RefereeIndicatorRelay gets a count before any
        // event arrives.
        viewModel.remoteActionsObservable
            .map { (action, _) -> action.action }
            .filter { it == RemoteActionEvent.RefereeConnected || it == RemoteActionEvent.RefereeDisconnected }
            .scan(0) { count, event -> if (event == RemoteActionEvent.RefereeConnected) count + 1 else maxOf(0, count - 1) }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(RefereeIndicatorRelay(this), Timber::e)
    }

    /**
     * Applies what the referee's phone did to the local match as the local controls do; every
     * change then goes back to it through [sendRemoteState] when the match is bound again.
     */
    private fun onRemoteAction(action: RemoteAction) {
        // Actions that arrive while there is no current match are dropped.
        val match = getCurrentMatch() ?: return
        val data = action.state
        // The acting player is looked up by id in the remote state's player list.
        val position = remotePosition(data?.player?.id)
        when (action.action) {
            // A point change (value, or -1 for the minus button) and a game change (+1 or -1).
            RemoteActionEvent.ScoreAdded -> data?.score?.let { score ->
                if (score.point > 0) onPointsChanged(position, score.point) else if (score.point < 0) onMinusPoints(position)
                // A positive point adds that many points, and any negative value counts as a
                // single fault. A game value above zero adds exactly one game, below zero rolls
                // back one, and zero or null changes nothing.
                score.game?.let { if (it > 0) onGameAdded(position) else if (it < 0) onGameRemoved(position) }
            }
            // Advancing the set from the referee also closes any open prompt; PeriodAdded advances
            // the set without touching the prompts.
            RemoteActionEvent.NextSetPeriod -> { closePrompts(); match.incrementSet() }
            RemoteActionEvent.PeriodAdded -> match.incrementSet()
            RemoteActionEvent.PreviousSetPeriod, RemoteActionEvent.PeriodRemoved -> match.rollbackScore()
            RemoteActionEvent.TimerStarted -> match.startTimer()
            RemoteActionEvent.TimerStopped -> match.pauseTimer()
            RemoteActionEvent.TiebreakAccepted -> { closePrompts(); acceptTiebreak(match) }
            RemoteActionEvent.ModalRejected -> closePrompts()
            RemoteActionEvent.SuperTiebreakAccepted -> match.enableSuperTiebreak()
            // Any stream-control action other than Stop presses the local record button, so it
            // follows the same path as a tap. Stop, a missing action or missing state goes to
            // closeViewNone.
            RemoteActionEvent.StreamControlAction -> if (data?.streamControlAction != null &&
                data.streamControlAction != StreamControlAction.Stop) {
                getRecordButton().performClick()
            } else {
                viewModel.closeViewNone()
            }
            else -> Timber.d("Remote action not applied here: ${action.action}")
        }
    }

    private fun remotePosition(playerId: String?): PlayerPosition {
        val players = viewModel.getRemoteState()?.matchData?.players
        // Only a player found at index 1 maps to Second; a missing list, an unknown or null id, or
        // index 0 all map to First. For example, with ids [a, b], id b gives Second and id c gives
        // First.
        return if (players != null && players.indexOfFirst { it.id == playerId } == 1) PlayerPosition.Second else PlayerPosition.First
    }

    private fun bindMatch(match: ManualMatch) {
        val entity = match.entity
        // The scoreboard is redrawn and its timer resynced first, then the sport's layout,
        // placement and margin are applied, and only then are the scoring views bound.
        binding.manualStreamRecord.scoreboardParent.updateFromMatch(match)
        binding.manualStreamRecord.scoreboardParent.syncTimer(match)
        platformUiActions.applyScoreboardLayout(this, entity.sportType)
        applyScoreboardPlacement(this)
        platformUiActions.adjustScoreboardMargin(this)
        bindScoringViews(match)
        // Sent last, so the remote state reflects the freshly bound match together with the
        // current prompt flags.
        sendRemoteState(match)
    }

    /**
     * Shows the scoring controls of the match's sport and binds both players to them.
     */
    private fun bindScoringViews(match: ManualMatch) {
        val entity = match.entity
        val isPremium = viewModel.userStorage.isUserEligible()
        val sport = entity.sportType
        with(binding) {
            // All sport-specific views are hidden first, so a change of sport leaves only the new
            // sport's views visible.
            listOf(
                playerScoringOne, playerScoringTwo, americanFootballScoring, americanFootballScoringAway,
                americanFootballDown, americanFootballControls.root, baseballScoring, cricketScoring,
                cricketPlayerScoringOne, cricketPlayerScoringTwo, hockeyPowerPlay, poolBilliardsRaces
            ).forEach { it.setVisible(false) }
            when (sport) {
                SportType.AmericanFootball -> {
                    // Home and away each get their own scoring view, plus a shared down view that
                    // reports through sportListeners.
                    bindPair(americanFootballScoring, americanFootballScoringAway, true)
                    americanFootballScoring.bindManualMatch(entity.firstPlayer, match, this@ManualStreamRecordActivity)
                    americanFootballScoringAway.bindManualMatch(entity.secondPlayer, match, this@ManualStreamRecordActivity)
                    americanFootballScoring.setPremiumUser(isPremium)
                    americanFootballScoringAway.setPremiumUser(isPremium)
                    americanFootballDown.setVisible(true)
                    americanFootballDown.bindManualMatch(match, sportListeners)
                }
                SportType.Baseball -> {
                    baseballScoring.setVisible(true)
                    baseballScoring.bindManualMatch(match, sportListeners)
                }
                SportType.Cricket -> {
                    // Cricket shows one view per team plus cricketScoring for the match as a
                    // whole; all three report through sportListeners.
                    bindPair(cricketPlayerScoringOne, cricketPlayerScoringTwo, true)
                    cricketScoring.setVisible(true)
                    cricketPlayerScoringOne.bindManualMatch(match, entity.firstPlayer, sportListeners)
                    cricketPlayerScoringTwo.bindManualMatch(match, entity.secondPlayer, sportListeners)
                    cricketPlayerScoringOne.setPremiumUser(isPremium)
                    cricketPlayerScoringTwo.setPremiumUser(isPremium)
                    cricketScoring.bindMatch(match, sportListeners)
                }
                else -> {
                    // Every other sport uses the generic player pair, and this activity is their
                    // listener. Pool billiards and ice hockey each add one extra view.
                    bindPair(playerScoringOne, playerScoringTwo, true)
                    playerScoringOne.bindMatchPlayer(entity.firstPlayer, match, this@ManualStreamRecordActivity)
                    playerScoringTwo.bindMatchPlayer(entity.secondPlayer, match, this@ManualStreamRecordActivity)
                    playerScoringOne.setPremiumUser(isPremium)
                    playerScoringTwo.setPremiumUser(isPremium)
                    if (sport == SportType.PoolBilliards) {
                        poolBilliardsRaces.setVisible(true)
                        poolBilliardsRaces.bindManualMatch(match, sportListeners)
                    }
                    if (sport == SportType.IceHockey) {
                        // The power-play view receives only the players and no listener.
                        hockeyPowerPlay.setVisible(true)
                        hockeyPowerPlay.setPlayers(entity.firstPlayer, entity.secondPlayer)
                    }
                }
            }
        }
    }

    /**
     * Every call in this class passes true.
     */
    private fun bindPair(first: View, second: View, visible: Boolean) {
        first.setVisible(visible)
        second.setVisible(visible)
    }

    private fun toggleTimer() {
        val match = getCurrentMatch() ?: return
        // The chronometer's state picks the direction: a running clock pauses the match timer and
        // a stopped one starts it. The scoreboard is then resynced to the match.
        if (binding.manualStreamRecord.scoreboardParent.currentScoreboard.chronometer.isRunning) match.pauseTimer() else match.startTimer()
        binding.manualStreamRecord.scoreboardParent.syncTimer(match)
    }

    private fun sendRemoteState(match: ManualMatch) {
        // Rebuilt from the match each time, starting from the state the view model already holds.
        // The player count is fixed at 2, control and host connection are reported as on, and the
        // stream state follows isRecording.
        val state: RemoteState = remoteStateBuilder.buildRemoteState(
            match = match,
            existingRemoteState = viewModel.getRemoteState(),
            players = 2,
            timer = binding.manualStreamRecord.scoreboardParent.currentScoreboard.chronometer,
            isControlEnabled = true,
            isHostConnected = true,
            canShowPredekTitle = match.entity.isSuperTiebreakOn,
            canShowResetSuperTieBreakDialog = false,
            canShowEndSetScoringDialog = nextSetPromptOpen,
            canShowEndTieBreakScoringDialog = tiebreakPromptOpen,
            state = if (isRecording) StreamState.Running else StreamState.Uninitialized,
            type = streamingPlatform,
            targetDeviceUuid = null,
            error = null,
            powerPlayTotalSeconds = match.entity.powerPlayInitialSeconds
        )
        // The view model carries the stored state to the referees' phones.
        viewModel.setRemoteState(state)
    }

    /**
     * Redraws the scoreboard and the scoring controls from the match as it stands.
     */
    fun refreshMatchData() {
        getCurrentMatch()?.let { bindMatch(it) }
    }

    /**
     * Green while at least one referee's phone is connected, red otherwise.
     */
    fun updateRefereeIndicator(count: Int) {
        val color = if (count > 0) R.color.referee_online else R.color.referee_offline
        binding.manualStreamRecordControllers.imageView7.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, color))
        // The state is resent after each change in the referee count.
        getCurrentMatch()?.let { sendRemoteState(it) }
    }

    /**
     * Keeps one bitmap of the frame's size and a canvas drawing into it.
     */
    fun resizeBitmaps(width: Int, height: Int) {
        val bitmap = previewBitmap
        // A new bitmap is made only on the first call or when the width or height differs. For
        // example, 1280x720 twice keeps the bitmap, and a following 720x1280 replaces both the
        // bitmap and its canvas.
        if (bitmap == null || bitmap.width != width || bitmap.height != height) {
            previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                previewCanvas = Canvas(it)
            }
        }
    }

    /**
     * Sends the match as the watch shows it when it has changed since the last send.
     */
    fun refreshWearableSync() {
        // Nothing is sent while there is no match.
        val match = getCurrentMatch() ?: return
        val dataMap = wearableMatchData(match, WearableDataRequestWrapper(WearableDataRequestType.GET_MATCH_INFO))
        // REQUEST_ID_KEY is left out and the keys are sorted, so maps that differ only in request
        // id give the same snapshot. For example, {b=2, a=1} becomes "a=1, b=2".
        val keys = dataMap.keySet().filter { it != "REQUEST_ID_KEY" }.sorted()
        val snapshot = keys.joinToString { "$it=${dataMap.get<Any>(it)}" }
        // An unchanged snapshot sends nothing.
        if (snapshot == lastWearableData) return
        // Stored before the send, so a failed send is only logged and the same data is not sent
        // again until it changes.
        lastWearableData = snapshot
        var request = rxWear.a().d()
            .b()
            .a(WearableDataSyncUtilsKt.WEARABLE_REQUESTED_MANUAL_MATCH_DATA_PATH)
            .b(WearableDataSyncUtilsKt.SYNC_ITEM_KEY, WearableDataSyncUtilsKt.nextOtherRandomInt())
            .c(WearableDataSyncUtilsKt.MESSAGE_TYPE_KEY, WearableDataSyncUtilsKt.MESSAGE_TYPE_MATCH_DATA)
        // Each value goes as its string form, the same text the snapshot compared.
        keys.forEach { request = request.c(it, dataMap.get<Any>(it).toString()) }
        request.d()
            .subscribe({ Timber.tag("WEAR_SYNC").d("Sent match data to watch: $it") }, { Timber.tag("WEAR_SYNC").e(it) })
    }

    private fun wearableMatchData(match: ManualMatch, request: WearableDataRequestWrapper): DataMap {
        // The watch gets both the chronometer's time and its displayed text, along with the button
        // state last received in watchButtons.
        val chronometer = binding.manualStreamRecord.scoreboardParent.currentScoreboard.chronometer
        return match.toWearableManualMatchData(
            watchButtons.first,
            watchButtons.second,
            request,
            chronometer.getTime(),
            chronometer.text.toString()
        ).toDataMap()
    }

    /**
     * The paired watch, over the data layer: its requests act as this screen's own controls, the
     * record button's state reaches it with the match, and the prompts are sent to it.
     */
    private fun observeWatch() {
        val logic = viewModel.streamingModeLogic
        // Only data items on the request path reach onWatchRequest, because of the literal path
        // filter. They are handled on the main thread, since they change the match and the views.
        rxWear.a().listen(WearableDataSyncUtilsKt.WEARABLE_DATA_REQUEST_PATH, DataClient.FILTER_LITERAL)
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ onWatchRequest(it) }, Timber::e)
        // Kept so that each later send to the watch carries the record button's current state.
        logic.watchButtonsStateObs
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ watchButtons = it }, Timber::e)
        // These are second subscriptions to the prompt streams that observeMatch also uses, so
        // each prompt opens on this phone and on the watch.
        logic.tiebreakObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ sendDialogToWatch(WearableDialogRequestType.OPEN_TIEBREAK_DIALOG) }, Timber::e)
        logic.nextSetDialogObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe({ sendDialogToWatch(WearableDialogRequestType.OPEN_NEW_SET_DIALOG) }, Timber::e)
    }

    /**
     * A watch's request, done as the screen's control of the same name does; an unknown one is
     * dropped. The match info is answered on the forced path.
     */
    private fun onWatchRequest(event: DataEvent) {
        // A data item without the request map, or one that fails to parse, is logged and skipped.
        val request = runCatching {
            WearableDataRequestWrapper.fromDataMap(
                DataMapItem.fromDataItem(event.dataItem).dataMap.getDataMap(WearableDataSyncUtilsKt.WEARABLE_DATA_REQUEST_KEY)!!
            )
        }.getOrElse { Timber.tag(WearableDataSyncUtilsKt.WEARABLE_TAG).e(it); return }
        Timber.tag(WearableDataSyncUtilsKt.WEARABLE_TAG).d("Watch request: $request")
        // Requests that come while there is no match are logged and then dropped.
        val match = getCurrentMatch() ?: return
        when (request.type) {
            WearableDataRequestType.GET_MATCH_INFO -> sendMatchToWatch(match, request)
            // Each score tap on the watch adds one point.
            WearableDataRequestType.FIRST_PLAYER_SCORES -> onPointsChanged(PlayerPosition.First, 1)
            WearableDataRequestType.SECOND_PLAYER_SCORES -> onPointsChanged(PlayerPosition.Second, 1)
            WearableDataRequestType.UNDO -> match.undoLastPoint()
            WearableDataRequestType.TOGGLE_MATCH_TIMER -> toggleTimer()
            WearableDataRequestType.RESET_MATCH_TIMER -> {
                match.resetTimer()
                // As with the toggle, the scoreboard's clock is resynced to the match's reset
                // timer.
                binding.manualStreamRecord.scoreboardParent.syncTimer(match)
            }
            WearableDataRequestType.NEXT_SET_AND_PERIOD -> { closePrompts(); match.incrementSet() }
            // NEXT_PERIOD advances a game, not a set.
            WearableDataRequestType.NEXT_PERIOD -> match.incrementGame()
            WearableDataRequestType.TIEBREAK_CHOSEN -> { closePrompts(); acceptTiebreak(match) }
            WearableDataRequestType.TIEBREAK_NOT_CHOSEN, WearableDataRequestType.NEXT_SET_NOT_CHOSEN -> closePrompts()
            // Record presses are not handled here; they go to the manual logic's
            // watchRequestRelay. This needs the logic to be a ManualModeLogicInterface, or the
            // cast throws.
            WearableDataRequestType.RECORD_BUTTON_CLICKED, WearableDataRequestType.SECONDARY_RECORD_BUTTON_CLICKED ->
                (viewModel.streamingModeLogic as ManualModeLogicInterface).watchRequestRelay.accept(request.type)
        }
    }

    private fun sendMatchToWatch(match: ManualMatch, request: WearableDataRequestWrapper) {
        // Sends the whole match as one nested data map on the forced path, unlike
        // refreshWearableSync's flat string entries, and without its unchanged-data check.
        rxWear.a().d()
            .b()
            .a(WearableDataSyncUtilsKt.WEARABLE_FORCED_MANUAL_MATCH_DATA_PATH)
            .b(WearableDataSyncUtilsKt.SYNC_ITEM_KEY, WearableDataSyncUtilsKt.nextOtherRandomInt())
            .c(WearableDataSyncUtilsKt.MESSAGE_TYPE_KEY, WearableDataSyncUtilsKt.MESSAGE_TYPE_MATCH_DATA)
            .putDataMap(WearableDataSyncUtilsKt.WEARABLE_FORCED_MANUAL_MATCH_DATA_KEY, wearableMatchData(match, request))
            .d()
            .subscribe({ Timber.tag("WEAR_SYNC").d("Sent match data to watch: $it") }, { Timber.tag("WEAR_SYNC").e(it) })
    }

    private fun sendDialogToWatch(type: WearableDialogRequestType) {
        // Only the prompt type's raw value is sent; the watch's answer comes back as a TIEBREAK or
        // NEXT_SET request.
        rxWear.a().d()
            .b()
            .a(WearableDataSyncUtilsKt.WEARABLE_DIALOG_PATH)
            .b(WearableDataSyncUtilsKt.SYNC_ITEM_KEY, WearableDataSyncUtilsKt.nextOtherRandomInt())
            .c(WearableDataSyncUtilsKt.MESSAGE_TYPE_KEY, WearableDataSyncUtilsKt.MESSAGE_TYPE_DIALOG)
            .c(WearableDataSyncUtilsKt.WEARABLE_DIALOG_KEY, type.rawValue)
            .d()
            .subscribe({ Timber.tag("WEAR_SYNC").d("Sent dialog to watch: $it") }, { Timber.tag("WEAR_SYNC").e(it) })
    }

    // StreamCustomizationUserInterface

    override val logotypes: List<String>
        get() = viewModel.streamingModeLogic.logotypes ?: emptyList<String>()

    /**
     * A new layout object wrapping the current views is built on each read.
     */
    override val layout: ScoreboardCustomizationLayout
        get() = ScoreboardCustomizationLayout(
            scoreboard = binding.manualStreamRecord.scoreboardParent,
            streamLogotypesLayout = binding.manualStreamRecord.logotypeLayout,
            hideLogotypesImage = binding.manualStreamRecord.imageViewThree
        )

    /**
     * Throws IllegalStateException when there is no current match, so this may be read only once a
     * match is bound.
     */
    override val customization: ScoreboardCustomization
        get() = checkNotNull(getCurrentMatch()).entity.scoreboard

    override fun updateLogotypesPlacement(context: Context, atBottom: Boolean) {
        bindLogotypesSection(context, atBottom)
    }

    override fun onLogotypesHidden() = Unit

    // PlayerScoringViewNew.ViewChangeListeners

    override fun onPointsChanged(position: PlayerPosition, points: Int) {
        // Points, faults and the game changes below act on the current match and are dropped while
        // it is null.
        getCurrentMatch()?.addPoints(position, points)
    }

    override fun onMinusPoints(position: PlayerPosition) {
        getCurrentMatch()?.addFault(position)
    }

    /**
     * The position is ignored: games advance and roll back for the match as a whole.
     */
    override fun onGameAdded(position: PlayerPosition) {
        getCurrentMatch()?.incrementGame()
    }

    override fun onGameRemoved(position: PlayerPosition) {
        getCurrentMatch()?.rollbackScore()
    }

    // The view has already written the name and colour into the match, which redraws it.
    override fun onPlayerChanged(player: Player) = Unit

    override fun onPlayerUpdated(player: Player) = Unit

    /**
     * The listeners of the other sports' scoring views. Fields the match has no mutator for are set
     * on its entity and then announced like any other change, so they are saved and redrawn.
     */
    private val sportListeners = object : BaseballScoringView.ViewChangeListeners,
        CricketScoringView.ViewChangeListeners, CricketPlayerScoringView.ViewChangeListeners,
        PoolBilliardsRacesView.ViewChangeListeners, AmericanFootballDownView.ViewChangeListeners {

        // If matchDataChangedListener is null, the edit is still made but not announced.
        private fun change(block: (ManualMatch) -> Unit) {
            getCurrentMatch()?.let {
                block(it)
                it.matchDataChangedListener?.invoke()
            }
        }

        // Both listener shapes, single point and points, map to the same match calls, so baseball,
        // cricket and pool billiards share one path.
        override fun addPoint(position: PlayerPosition, count: Int, type: Point.Type) {
            getCurrentMatch()?.addPointsOfType(position, count, type)
        }

        override fun removePoint(position: PlayerPosition, type: Point.Type) {
            getCurrentMatch()?.addTypedPoint(position, type)
        }

        override fun resetPoints(position: PlayerPosition, type: Point.Type) {
            getCurrentMatch()?.beginPoint(position, type)
        }

        override fun onPitchCountChanged(count: Int) {
            getCurrentMatch()?.addPitchPoints(count)
        }

        override fun addPoints(playerPosition: PlayerPosition, pointsToAdd: Int, type: Point.Type) {
            getCurrentMatch()?.addPointsOfType(playerPosition, pointsToAdd, type)
        }

        override fun removePoints(playerPosition: PlayerPosition, type: Point.Type) {
            getCurrentMatch()?.addTypedPoint(playerPosition, type)
        }

        override fun clearPoints(playerPosition: PlayerPosition, type: Point.Type) {
            getCurrentMatch()?.beginPoint(playerPosition, type)
        }

        override fun onRunsChanged(newValue: Int) {
            getCurrentMatch()?.addRuns(newValue)
        }

        override fun onTargetChanged(newValue: Int) {
            getCurrentMatch()?.addTargetPoints(newValue)
        }

        override fun onPlayerUpdated(player: Player) = Unit

        override fun onPlayerTeamChanged(player: Player) {
            // A team change renames the player at that position in the match.
            getCurrentMatch()?.setPlayerName(player.name, player.position)
        }

        override fun onPositionSelected(position: PlayerPosition) =
            change { it.entity.currentCricketBattingTeam = position }

        // Each tap adds one race; for example, 3 becomes 4.
        override fun onIncrement() = change { it.entity.poolBilliardsRaces = it.entity.poolBilliardsRaces + 1 }

        // A reset goes back to 1, not 0.
        override fun onReset() = change { it.entity.poolBilliardsRaces = 1 }

        override fun onConfirm() {
            getCurrentMatch()?.incrementSet()
        }

        // The selected down is written to the entity and then announced by change.
        override fun onDownSelected(down: Int) = change { it.entity.americanFootballScore.down = down }
    }

    companion object {
        /**
         * Read back in onContentReady to choose the record button's text.
         */
        private const val RESUME_MODE_KEY = "RESUME_MODE_KEY"

        /**
         * For a match streamed nowhere (recorded to the phone): no platform data.
         */
        fun createIntent(
            context: Context,
            matchId: Long,
            streamingPlatform: StreamingPlatform
        ): Intent = createIntentWithStreamData(context, StreamPlatformData("", "", ""), matchId, streamingPlatform)

        /**
         * The keys are the ones StreamRecordViewModel and MvvmActivity read. resumeMode is set when
         * a stopped match is taken up again from the match list.
         */
        fun createIntentWithStreamData(
            context: Context,
            streamData: StreamPlatformData,
            matchId: Long,
            platform: StreamingPlatform,
            resumeMode: Boolean = false,
            logotypes: ArrayList<*>? = null,
            commercials: ArrayList<*>? = null
        ): Intent = Intent(context, ManualStreamRecordActivity::class.java).apply {
            // StreamingPlatform is cast so that putExtra's Parcelable overload is used.
            putExtra("stream_key", streamData)
            putExtra("MANUAL_MATCH_ID_KEY", matchId)
            putExtra("STREAMING_PLATFORM_KEY", platform as Parcelable)
            putExtra(RESUME_MODE_KEY, resumeMode)
            // The lists are added only when given, so a reader finds these extras absent rather
            // than empty.
            logotypes?.let { putExtra("logotypes_key", it) }
            commercials?.let { putExtra("commercials_key", it) }
        }
    }
}
