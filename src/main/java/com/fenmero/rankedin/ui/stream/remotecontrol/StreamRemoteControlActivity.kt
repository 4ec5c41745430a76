/*
 * Runs a remote scoring screen that mirrors a match kept by a host and sends the user's edits back
 * to it as RemoteAction values through the view model. States from observeStates are drawn on the
 * main thread by renderRemoteState. It updates the camera status and the timer, picks a
 * sport-specific layout, scales the scoreboard to fit, and then shows or clears the pending modal.
 * Click bindings set up in onContentReady, and listeners rebuilt on every render, turn taps into
 * the send* helpers. Those helpers read viewModel.currentState for player ids and scores. Two
 * flags shared by the sizing code make sure a scoreboard that never gets a size is logged only
 * once.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.activity.viewModels
import com.jakewharton.rxbinding2.view.RxView.clicks
import com.fenmero.rankedin.common.views.AmericanFootballDownView
import com.fenmero.rankedin.common.views.BaseballBaseView
import com.fenmero.rankedin.common.views.BaseballScoringView
import com.fenmero.rankedin.common.views.CricketPlayerScoringView
import com.fenmero.rankedin.common.views.CricketScoringView
import com.fenmero.rankedin.common.views.PoolBilliardsRacesView
import com.fenmero.rankedin.model.manualmatch.AmericanFootballScore
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.remotecontrol.device.RemoteAction
import com.fenmero.rankedin.model.remotecontrol.device.RemoteActionData
import com.fenmero.rankedin.model.remotecontrol.device.RemoteActionEvent
import com.fenmero.rankedin.model.remotecontrol.device.RemoteBaseballScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteCricketScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.model.remotecontrol.device.RemotePlayer
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.fenmero.rankedin.model.remotecontrol.device.RemoteTimerState
import com.fenmero.rankedin.model.remotecontrol.device.RemoteTimerType
import com.fenmero.rankedin.model.remotecontrol.device.ScoreUpdatePolicy
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.shared.model.ScoringMode
import com.fenmero.rankedin.shared.model.SetPeriodChangeType
import com.fenmero.rankedin.shared.model.SportType
import com.rankedin.video.R
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import com.fenmero.databinding.ActivityStreamRemoteControlBinding
import com.fenmero.rankedin.ui.stream.MatchDialogsFactory
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.exhaustive
import com.fenmero.rankedin.shared.util.showAlertDialog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlUtils.toBaseballValueType
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlUtils.toCricketValueType
import com.fenmero.rankedin.common.views.PlayerScoringViewNew
import timber.log.Timber

/**
 * Full-screen remote control for a streamed match. Its layout is inflated in inflateBinding, and
 * its state comes from StreamRemoteControlViewModel, which it shares with every click handler
 * through viewModel.currentState.
 */
class StreamRemoteControlActivity :
    Hilt_StreamRemoteControlActivity<StreamRemoteControlViewModel, ActivityStreamRemoteControlBinding>() {

    companion object {
        /**
         * Builds the launch intent. The token is stored under a literal string key, so any code
         * reading it must use exactly the same key.
         */
        fun createIntent(context: Context, remoteToken: String): Intent {
            return Intent(context, StreamRemoteControlActivity::class.java).apply {
                putExtra("REMOTE_STREAM_TOKEN_ARGS_KEY", remoteToken)
            }
        }
    }

    private val layoutId = R.layout.activity_stream_remote_control
    override val viewModel: StreamRemoteControlViewModel by viewModels()

    /**
     * Shows every set, period, tiebreak, confirm and timer dialog for this screen;
     * renderRemoteState also dismisses its current dialog when the state asks for no modal.
     */
    @Inject
    lateinit var matchDialogsFactory: MatchDialogsFactory

    /**
     * Set once the first delayed size check is scheduled, so that later sizing attempts cannot
     * schedule a second report.
     */
    private var crashSendingScheduled = false
    /**
     * Becomes true the first time the scoreboard is scaled with a non-zero width and height; the
     * delayed check reads it to decide whether to log.
     */
    private var scoreboardSized = false
    /**
     * Delay in seconds before a missing scoreboard size is logged; it is paired with
     * TimeUnit.SECONDS where the timer is created.
     */
    private val crashSendingDelay = 5L

    /**
     * Wires the screen-on flag and all click streams once the content view exists; the state
     * subscriptions are started separately in initialize.
     */
    override fun onContentReady() {
        super.onContentReady()
        keepScreenOn()
        bindExitControls()
        bindSetControls()
        bindBaseballControls()
        bindInningControls()
        bindTimerControls()
    }

    /**
     * The icon and the caption both close the screen. take(1) ends the merged stream after the
     * first tap, so tapping both cannot call finish twice.
     */
    private fun bindExitControls() {
        clicks(binding.streamControlsInclude.iconImage)
            .mergeWith(clicks(binding.streamControlsInclude.captionText))
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .take(1)
            .subscribe({ finish() })
    }

    /**
     * Switches the title text between online and offline and picks the matching color resource,
     * which tintCameraStatus then applies to the title's drawables.
     */
    private fun updateCameraStatus(isConnected: Boolean) {
        val status = if (isConnected) {
            binding.streamControlsInclude.titleText.setText(R.string.camera_online)
            R.color.referee_online
        } else {
            binding.streamControlsInclude.titleText.setText(R.string.camera_offline)
            R.color.referee_offline
        }

        tintCameraStatus(status)
    }

    /**
     * Resolves the color resource to an int and wraps it in a single-state ColorStateList, because
     * the compound drawable tint API takes a state list rather than a plain color.
     */
    private fun tintCameraStatus(status: Int) {
        ContextCompat.getColor(this, status)
            .let {
                ColorStateList.valueOf(it)
            }.also {
                TextViewCompat.setCompoundDrawableTintList(binding.streamControlsInclude.titleText, it)
            }
    }

    /**
     * Adds the window flag that stops the display from sleeping while this activity's window is
     * shown.
     */
    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Starts the two view model subscriptions: remote states, whose errors end the session, and
     * the numeric stream shown as a battery level.
     */
    override fun initialize() {
        super.initialize()
        observeConnectionErrors()
        observeBattery()
    }

    /**
     * Each state is rendered on the main thread. An error ends the Rx stream, so after onError no
     * further states arrive; the spinner is hidden and a dialog that cannot be cancelled closes
     * the screen.
     */
    private fun observeConnectionErrors() {
        viewModel
            .observeStates()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    binding.progressBar.visibility = View.GONE
                    showConnectionErrorDialog()
                },
                onNext = ::renderRemoteState
            )
    }

    /**
     * Every value from observeActions is shown as a percentage in the footer, with a battery icon
     * on the right of the same text view.
     */
    private fun observeBattery() {
        viewModel
            .observeActions()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { value ->
                binding
                    .remoteStreamControlsFooter
                    .firstTextView
                    .text = "$value%"

                // Thresholds: 71 and above use the full icon, 31 to 70 use the 70 icon, and
                // anything else, including 30, 0 or a negative value, uses the 30 icon. For
                // example, 70 gives ic_battery_70 and 71 gives ic_battery_100.
                val iconRes = when {
                    value > 70 -> R.drawable.ic_battery_100
                    value in 31..70 -> R.drawable.ic_battery_70
                    else -> R.drawable.ic_battery_30
                }
                val batteryIcon = ContextCompat.getDrawable(this, iconRes)
                binding.remoteStreamControlsFooter.firstTextView
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, batteryIcon, null)
            }
    }

    /**
     * Draws one RemoteState in a fixed order: hide the spinner, show the camera status, apply the
     * timer, set up the countdown button, and then either show an end dialog or rebuild the sport
     * views, footer, scoreboard and modal.
     */
    private fun renderRemoteState(
        state: RemoteState
    ) {
        binding.progressBar.visibility = View.GONE

        updateCameraStatus(state.isHostConnected)

        val matchData = state.matchData
        // The timer is applied before the connection checks, so the chronometer is reloaded even
        // when the host is gone or control has been lost; the branches below then pause it.
        applyTimerState(matchData)

        // Runs on every state, but setup inside it happens only while the scoreboard reports that
        // no timer is set yet.
        startCountdownButton(matchData.type)

        // Losing the host takes priority over losing control. Both cases pause the scoreboard
        // timer and skip every layout and dialog update below.
        when {
            !state.isHostConnected -> {
                stopScoreboardTimer()
                showStreamFinished()
            }
            !state.isControlEnabled -> {
                stopScoreboardTimer()
                showControlTakenAway()
            }
            else -> {
                // Only baseball, pool and American football swap in a special layout here.
                // Cricket's layout is handled in the next block together with its players, and
                // other sports keep the default scoring views.
                if (matchData.type == SportType.Baseball) {
                    showBaseballLayout(matchData)
                } else if (matchData.type == SportType.PoolBilliards) {
                    showPoolBilliardsLayout(matchData)
                } else if (matchData.type == SportType.AmericanFootball) {
                    showAmericanFootballLayout(matchData)
                }

                // Chooses how the points are drawn. Cricket uses its own player views, American
                // football uses its score views, and every other sport, baseball and pool
                // included, goes through updateScoringViews.
                if (matchData.type == SportType.Cricket) {
                    showCricketLayout(matchData)
                    showCricketPlayers(matchData)
                } else if (matchData.type == SportType.AmericanFootball) {
                    updateAmericanFootballViews(matchData)
                } else {
                    updateScoringViews(matchData)
                }

                // Sizing happens after the layout changes above, because visibility changes can
                // alter the positions the scale is computed from.
                fitScoreboardToScreen()

                // currentPeriodIndex must be a valid index into periods, or this line throws. The
                // period's number, not the index, is shown in the footer and passed to the
                // scoreboard.
                val currentSetOrPeriod = matchData.periods[matchData.currentPeriodIndex].number

                binding.remoteStreamControlsFooter.seventhTextView.text =
                    currentSetOrPeriod.toString()

                val (firstPlayer, secondPlayer) = matchData.toPlayerPair()
                binding.scoreboardParentView.updateFromRemote(
                    firstPlayer,
                    secondPlayer,
                    matchData,
                    matchData.type.toScoreboardType(),
                    currentSetOrPeriod
                )

                // The tiebreak modal wins over the next-set modal. When neither flag is set, any
                // dialog still open from an earlier state is dismissed, so the screen follows the
                // host's modal state.
                when {
                    state.isTiebreakDialogVisible -> showTiebreakModal()
                    state.isNextSetPeriodDialogVisible -> showNextSetDialog(true)
                    else -> matchDialogsFactory.dismissCurrentDialog()
                }
            }
        }
    }

    /**
     * Pauses the scoreboard's timer. It is used when the host reports Suspended and when the
     * session can no longer be controlled.
     */
    private fun stopScoreboardTimer() {
        binding.scoreboardParentView.pauseTimer()
    }

    private fun startScoreboardTimer() {
        binding.scoreboardParentView.startTimerFrom()
    }

    /**
     * hasDuration selects a countdown or a count-up, and toMillisRemaining supplies the starting
     * value; both are computed from the same timer and timerType of this state.
     */
    private fun applyTimerState(matchData: RemoteMatchData) {
        applyChronometer(
            isCountDown = RemoteControlUtils.hasDuration(matchData.timerType),
            seconds = RemoteControlUtils.toMillisRemaining(matchData.timer, matchData.timerType)
        )

        // Only Suspended and Running touch the chronometer; any other timer state leaves it as the
        // previous render left it.
        when (matchData.state) {
            RemoteTimerState.Suspended -> stopScoreboardTimer()
            RemoteTimerState.Running -> startScoreboardTimer()
            else -> Unit
        }
    }

    /**
     * Four sports have their own scoreboard type; every other sport falls back to
     * ScoreboardType.Long.
     */
    private fun SportType.toScoreboardType() = when (this) {
        SportType.Baseball -> ScoreboardType.Baseball
        SportType.Cricket -> ScoreboardType.Cricket
        SportType.PoolBilliards -> ScoreboardType.PoolBilliards
        SportType.AmericanFootball -> ScoreboardType.AmericanFootball
        else -> ScoreboardType.Long
    }

    /**
     * Loads the value into the current scoreboard's chronometer, in the direction the caller
     * chose.
     */
    private fun applyChronometer(isCountDown: Boolean, seconds: Long) {
        if (isCountDown) {
            binding.scoreboardParentView.currentScoreboard.chronometer.setCountDown(seconds)
        } else {
            binding.scoreboardParentView.currentScoreboard.chronometer.setCountUp(seconds)
        }
    }

    /**
     * Footer buttons step sets or periods according to the match's scoring mode. With no current
     * state the mode is null and a tap does nothing.
     */
    private fun bindSetControls() {
        clicks(binding.remoteStreamControlsFooter.backButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // Back button moves forward: Set and GameAndSet ask about the next set, Period
                // asks to add a period, SetOrPeriod lets the user choose which, and Race and
                // Inning do nothing.
                when (
                    viewModel
                        .currentState
                        ?.matchData
                        ?.type
                        ?.settings
                        ?.scoringMode
                ) {
                    null -> Unit
                    ScoringMode.Set,
                    ScoringMode.GameAndSet -> showNextSetDialog(false)
                    ScoringMode.Period -> showAddPeriodDialog()
                    ScoringMode.SetOrPeriod -> showSetOrPeriodDialog()
                    ScoringMode.Race -> {
                    }
                    ScoringMode.Inning -> {
                    }
                }.exhaustive
            }
        // The sixth button goes the other way: previous set, remove a period, or previous set or
        // period, again with no effect for Race and Inning.
        clicks(binding.remoteStreamControlsFooter.sixthImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                when (
                    viewModel
                        .currentState
                        ?.matchData
                        ?.type
                        ?.settings
                        ?.scoringMode
                ) {
                    null -> Unit
                    ScoringMode.Set,
                    ScoringMode.GameAndSet -> showPreviousSetDialog()
                    ScoringMode.Period -> showRemovePeriodDialog()
                    ScoringMode.SetOrPeriod -> showPreviousSetPeriodDialog()
                    ScoringMode.Race -> {
                    }
                    ScoringMode.Inning -> {
                    }
                }.exhaustive
            }
    }

    /**
     * Any of the six timer labels and icons, from both the standard and the American football
     * timer layouts, opens the same timer dialog.
     */
    private fun bindTimerControls() {
        clicks(binding.streamControlsInclude.streamTimer.firstImageView)
            .mergeWith(clicks(binding.streamControlsInclude.streamTimer.secondTextView))
            .mergeWith(clicks(binding.streamControlsInclude.streamTimer.firstTextView))
            .mergeWith(clicks(binding.americanTimerLayout.icon1))
            .mergeWith(clicks(binding.americanTimerLayout.label2))
            .mergeWith(clicks(binding.americanTimerLayout.label1))
            .subscribe {
                openTimerDialog()
            }
    }

    /**
     * Attaches the scoreboard's countdown control to the start/stop icon of whichever timer layout
     * the sport uses. The listeners write the tick text and the count direction into that layout's
     * labels.
     */
    private fun startCountdownButton(sportType: SportType) {

        // Once a timer is set, later renders skip this method, so the listeners and click handler
        // are attached only until that happens.
        if (binding.scoreboardParentView.isTimerSet) return

        if (sportType == SportType.AmericanFootball) {
            binding.scoreboardParentView.setupCountdown(
                binding.americanTimerLayout.icon2,
                tickListener = { option ->
                    binding.americanTimerLayout.label1.text = option.text
                },
                countTypeListener = { isCountDown ->
                    val countdownText = if (isCountDown) getString(R.string.countdown) else getString(R.string.count_up)
                    binding.americanTimerLayout.label2.text = countdownText
                }
            )

            // The tap does not start or stop the local chronometer; it sends TimerStopped if the
            // chronometer is running and TimerStarted if not, and applyTimerState then follows the
            // host's reply.
            binding.americanTimerLayout.icon2.setOnClickListener {
                if (binding.scoreboardParentView.currentScoreboard.chronometer.isRunning) {
                    viewModel.sendAction(
                        RemoteAction(RemoteActionEvent.TimerStopped)
                    )
                } else {
                    viewModel.sendAction(
                        RemoteAction(RemoteActionEvent.TimerStarted)
                    )
                }
            }
        } else {
            // Same setup as above for every other sport, using the timer inside
            // streamControlsInclude.
            binding.scoreboardParentView.setupCountdown(
                binding.streamControlsInclude.streamTimer.secondImageView,
                tickListener = { option ->
                    binding.streamControlsInclude.streamTimer.firstTextView.text = option.text
                },
                countTypeListener = { isCountDown ->
                    val countdownText = if (isCountDown) getString(R.string.countdown) else getString(R.string.count_up)
                    binding.streamControlsInclude.streamTimer.secondTextView.text = countdownText
                }
            )

            binding.streamControlsInclude.streamTimer.secondImageView.setOnClickListener {
                if (binding.scoreboardParentView.currentScoreboard.chronometer.isRunning) {
                    viewModel.sendAction(
                        RemoteAction(RemoteActionEvent.TimerStopped)
                    )
                } else {
                    viewModel.sendAction(
                        RemoteAction(RemoteActionEvent.TimerStarted)
                    )
                }
            }
        }
    }

    /**
     * The two footer buttons pick which baseball team is up, 1 for the first button and 2 for the
     * second. Each tap sends the choice and sets the enabled and disabled triangle icons at once,
     * without waiting for the next state.
     */
    private fun bindBaseballControls() {
        clicks(binding.remoteStreamControlsFooter.firstImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                sendBaseballCurrentPlayer(1)

                binding.remoteStreamControlsFooter.firstImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_up_enabled
                        )
                    )
                binding.remoteStreamControlsFooter.secondImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_down_disabled
                        )
                    )
            }

        clicks(binding.remoteStreamControlsFooter.secondImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                sendBaseballCurrentPlayer(2)

                binding.remoteStreamControlsFooter.firstImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_up_disabled
                        )
                    )
                binding.remoteStreamControlsFooter.secondImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_down_enabled
                        )
                    )
            }
    }

    /**
     * The fifth and seventh footer buttons select inning 1 or 2. Each sends the inning, switches
     * target scoring off for inning 1 and on for inning 2, and updates the radio icons.
     */
    private fun bindInningControls() {
        clicks(binding.remoteStreamControlsFooter.fifthImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                sendCricketInning(1)
                binding.cricketScoringView.setupTargetScoring(false)

                binding.remoteStreamControlsFooter.fifthImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_selected
                        )
                    )
                binding.remoteStreamControlsFooter.seventhImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_unselected
                        )
                    )
            }

        clicks(binding.remoteStreamControlsFooter.seventhImageButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                sendCricketInning(2)
                binding.cricketScoringView.setupTargetScoring(true)

                binding.remoteStreamControlsFooter.fifthImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_unselected
                        )
                    )
                binding.remoteStreamControlsFooter.seventhImageButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_selected
                        )
                    )
            }
    }

    /**
     * Hides the default scoring views and footer controls that baseball does not use, shows the
     * batter and base views, and binds them to this state with fresh listeners.
     */
    private fun showBaseballLayout(matchData: RemoteMatchData) {
        binding.scoringHome.visibility = View.GONE
        binding.guidelinePlayerVisitor.visibility = View.GONE

        binding.remoteStreamControlsFooter.sixthImageButton.visibility = View.GONE
        binding.remoteStreamControlsFooter.seventhTextView.visibility = View.GONE
        binding.remoteStreamControlsFooter.fifthTextView.visibility = View.GONE
        binding.remoteStreamControlsFooter.backButton.visibility = View.GONE

        binding.batterHome.visibility = View.VISIBLE
        binding.batterVisitor.visibility = View.VISIBLE
        binding.baseballScoringView.visibility = View.VISIBLE
        binding.remoteStreamControlsFooter.firstLayout.visibility = View.VISIBLE

        binding.streamControlsInclude.streamTimer.root.visibility = View.GONE
        binding.streamControlsInclude.baseballView.visibility = View.VISIBLE

        val currentPlayer: Int? = matchData.score.currentBaseballPlayer
        val bases = matchData.score.currentBaseballBases

        val baseballListener = createBaseballListener()
        val baseRunnerListener = createBaseRunnerListener()

        binding.baseballScoringView.bindRemoteMatch(matchData, baseballListener)
        // currentBaseballBases must be non-null here, or the !! throws before the player icons
        // below are set.
        binding.streamControlsInclude.baseballView.bindBases(bases!!, baseRunnerListener)

        // Any value other than 1, null included, marks the bottom player as selected; only exactly
        // 1 selects the top player.
        if (currentPlayer == null || currentPlayer != 1) {
            binding.remoteStreamControlsFooter.firstImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_top
                    )
                )
            binding.remoteStreamControlsFooter.secondImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_bottom_selected
                    )
                )
        } else {
            binding.remoteStreamControlsFooter.firstImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_top_selected
                    )
                )
            binding.remoteStreamControlsFooter.secondImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_bottom
                    )
                )
        }
    }

    /**
     * Replaces the default scoring views with the pool views, hides the standard timer and unused
     * footer controls, and turns off the scoreboard's period and timer displays.
     */
    private fun showPoolBilliardsLayout(matchData: RemoteMatchData) {
        binding.scoringHome.visibility = View.GONE
        binding.guidelinePlayerVisitor.visibility = View.GONE

        binding.poolScoringHome.visibility = View.VISIBLE
        binding.poolScoringVisitor.visibility = View.VISIBLE

        binding.streamControlsInclude.streamTimer.root.visibility = View.GONE
        binding.poolScoringView.visibility = View.VISIBLE

        binding.remoteStreamControlsFooter.sixthImageButton.visibility = View.GONE
        binding.remoteStreamControlsFooter.seventhTextView.visibility = View.GONE
        binding.remoteStreamControlsFooter.fifthTextView.visibility = View.GONE
        binding.remoteStreamControlsFooter.backButton.visibility = View.GONE

        binding.scoreboardParentView.periodVisible = false
        binding.scoreboardParentView.timerVisible = false

        val poolBilliardsListener = createPoolBilliardsListener()

        binding.poolScoringView.bindRemoteMatch(matchData, poolBilliardsListener)
    }

    /**
     * Shows the cricket score area and the per-team views, hides the unused footer controls, and
     * binds the scoring view to this state.
     */
    private fun showCricketLayout(matchData: RemoteMatchData) {
        binding.scoringHome.visibility = View.GONE
        binding.guidelinePlayerVisitor.visibility = View.GONE

        binding.remoteStreamControlsFooter.sixthImageButton.visibility = View.GONE
        binding.remoteStreamControlsFooter.seventhTextView.visibility = View.GONE
        binding.remoteStreamControlsFooter.fifthTextView.visibility = View.GONE
        binding.remoteStreamControlsFooter.backButton.visibility = View.GONE

        binding.cricketScoreLayout.visibility = View.VISIBLE
        binding.cricketScoringView.visibility = View.VISIBLE
        binding.cricketScoreViewHome.visibility = View.VISIBLE
        binding.cricketScoreViewVisitor.visibility = View.VISIBLE

        binding.streamControlsInclude.streamTimer.root.visibility = View.GONE
        binding.remoteStreamControlsFooter.secondLayout.visibility = View.VISIBLE

        val cricketListener = createCricketScoringListener()
        binding.cricketScoringView.bindRemoteMatch(matchData, cricketListener)
        // Target scoring is on only when the inning is exactly 2, so a null inning passes false
        // here.
        binding.cricketScoringView.setupTargetScoring(matchData.score.currentCricketInning == 2)

        val inning: Int? = matchData.score.currentCricketInning
        // A null inning, or any value other than 1, marks the seventh button as selected; only
        // exactly 1 selects the fifth.
        if (inning == null || inning != 1) {
            binding.remoteStreamControlsFooter.fifthImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_unselected
                    )
                )
            binding.remoteStreamControlsFooter.seventhImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_selected
                    )
                )
        } else {
            binding.remoteStreamControlsFooter.fifthImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_selected
                    )
                )
            binding.remoteStreamControlsFooter.seventhImageButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_unselected
                    )
                )
        }
    }

    /**
     * Shows the American football timer, the yards switch and picker, and the down view. The
     * listeners attached here capture this render's matchData, and the next render replaces them.
     */
    private fun showAmericanFootballLayout(matchData: RemoteMatchData) {

        binding.scoringHome.visibility = View.GONE
        binding.guidelinePlayerVisitor.visibility = View.GONE

        binding.streamControlsInclude.streamTimer.root.visibility = View.GONE
        binding.americanTimerLayout.root.visibility = View.VISIBLE
        binding.streamSwitch.visibility = View.VISIBLE
        // americanFootballScore must be non-null in this state; the !! here and below throws
        // otherwise.
        val listener = createDownListener(matchData.score.americanFootballScore!!)
        binding.americanFootballScoreHome.visibility = View.VISIBLE
        binding.americanFootballScoreVisitor.visibility = View.VISIBLE
        binding.americanFootballDownView.visibility = View.VISIBLE
        binding.americanFootballDownView.bindRemoteMatch(matchData, listener)

        // The yards switch value decides both the switch position and whether the picker and its
        // label are visible.
        val yardsSwitch = matchData.score.americanFootballScore?.areYardsTurnOn!!

        binding.streamSwitch.isChecked = yardsSwitch

        binding.streamDurationNumberPicker.isVisible = yardsSwitch
        binding.streamSwitchTextView.isVisible = yardsSwitch

        // Setting a new listener replaces the one from the previous render; a toggle sends a copy
        // of this state's score with only the switch flag changed.
        binding.streamSwitch.setOnCheckedChangeListener { _, checked ->

            sendYardsSwitchChanged(checked, matchData.score.americanFootballScore!!)
        }

        // The picker starts at the host's yards, and a change sends a copy of the captured score
        // with only the yards changed.
        binding.streamDurationNumberPicker.value = matchData.score.americanFootballScore!!.yards

        binding.streamDurationNumberPicker.setOnValueChangedListener { _, _, newVal ->
            sendYardsChanged(newVal, matchData.score.americanFootballScore!!)
        }
    }

    /**
     * Shows each team's points in the American football score views. The scores come from merging
     * the periods up to the current one and taking the last merged entry.
     */
    private fun updateAmericanFootballViews(matchData: RemoteMatchData) {
        // Destructuring needs at least two players; with fewer it throws. The first two ids are
        // matched against the merged scores.
        val (firstId, secondId) = matchData.players.map { it.id }
        // last() needs a non-empty result, and each first call below throws if no score carries
        // that player's id.
        val scores = RemoteControlUtils
            .mergePeriodScores(
                matchData.type,
                matchData.getScoresUpToCurrentPeriod()
            )
            .last()
            .playerScores

        val firstScore = scores.first { it.playerId == firstId }.scoreValue
        val secondScore = scores.first { it.playerId == secondId }.scoreValue

        val (firstPlayer, secondPlayer) = matchData.toPlayerPair()

        val scoringListener = createScoringListener()

        binding.americanFootballScoreHome.bindSportPoints(firstPlayer, SportType.AmericanFootball,  firstScore.point.toString(), scoringListener)
        binding.americanFootballScoreVisitor.bindSportPoints(secondPlayer, SportType.AmericanFootball, secondScore.point.toString(), scoringListener)
    }

    /**
     * Binds both cricket team views to this state with one shared listener; the listener tells the
     * teams apart by the position each view reports.
     */
    private fun showCricketPlayers(matchData: RemoteMatchData) {
        val (firstPlayer, secondPlayer) = matchData.toPlayerPair()
        val cricketPlayerListener = createCricketPlayerListener()
        binding.cricketScoreViewHome.bindRemoteMatch(matchData, firstPlayer, cricketPlayerListener)
        binding.cricketScoreViewVisitor.bindRemoteMatch(matchData, secondPlayer, cricketPlayerListener)
    }

    /**
     * Writes the points and the games into the default, baseball or pool player views, using the
     * same merged-period lookup as updateAmericanFootballViews.
     */
    private fun updateScoringViews(matchData: RemoteMatchData) {
        val (firstId, secondId) = matchData.players.map { it.id }

        val scores = RemoteControlUtils
            .mergePeriodScores(
                matchData.type,
                matchData.getScoresUpToCurrentPeriod()
            )
            .last()
            .playerScores

        val firstScore = scores.first { it.playerId == firstId }.scoreValue
        val secondScore = scores.first { it.playerId == secondId }.scoreValue

        val (firstPlayer, secondPlayer) = matchData.toPlayerPair()

        val scoringListener = createScoringListener()
        // The target views follow the sport, so baseball and pool reuse their batter and pool
        // widgets, and every other sport uses the default pair.
        val firstView = when (matchData.type) {
            SportType.Baseball -> binding.batterHome
            SportType.PoolBilliards -> binding.poolScoringHome
            else -> binding.scoringHome
        }
        val secondView = when (matchData.type) {
            SportType.Baseball -> binding.batterVisitor
            SportType.PoolBilliards -> binding.poolScoringVisitor
            else -> binding.guidelinePlayerVisitor
        }

        // An empty string is passed when game is null, which leaves the games field blank rather
        // than showing a zero.
        firstView.bindSportPlayer(
            player = firstPlayer,
            sportType = matchData.type,
            pointsValue = firstScore.formatPoint(matchData.type),
            gamesValue = firstScore.game?.toString().orEmpty(),
            onUpdateListener = scoringListener
        )
        secondView.bindSportPlayer(
            player = secondPlayer,
            sportType = matchData.type,
            pointsValue = secondScore.formatPoint(matchData.type),
            gamesValue = secondScore.game?.toString().orEmpty(),
            onUpdateListener = scoringListener
        )
    }

    /**
     * Turns player view callbacks into ScoreAdded actions. Points change only point, and games
     * change only game: for example onGameAdded sends point 0 with game 1, and onMinusPoints sends
     * point -1 with no game shift.
     */
    private fun createScoringListener() = object : PlayerScoringViewNew.ViewChangeListeners {
        override fun onPointsChanged(scoringPlayer: PlayerPosition, value: Int) =
            sendScoreAdded(scoringPlayer, value, null)

        override fun onGameRemoved(scoringPlayer: PlayerPosition) =
            sendScoreAdded(scoringPlayer, 0, -1)

        override fun onMinusPoints(scoringPlayer: PlayerPosition) =
            sendScoreAdded(scoringPlayer, -1, null)

        override fun onGameAdded(scoringPlayer: PlayerPosition) =
            sendScoreAdded(scoringPlayer, 0, 1)

        // Keeps the host's id for the player at that position, so the edited name and other
        // details replace the existing player rather than adding a new one. Without a current
        // state it returns without sending.
        override fun onPlayerUpdated(updatedPlayer: Player) {
            val state = viewModel.currentState ?: return
            val matchData = state.matchData ?: return
            val currentId = matchData
                .getPlayer(updatedPlayer.position)
                .id

            val remotePlayer = RemotePlayer.fromLocalPlayer(
                currentId,
                updatedPlayer
            )

            viewModel.sendAction(
                RemoteAction(
                    action = RemoteActionEvent.PlayerUpdated,
                    state = RemoteActionData(player = remotePlayer)
                )
            )
        }

        // Player changes are ignored; only edits made through onPlayerUpdated are sent.
        override fun onPlayerChanged(updatedPlayer: Player) = Unit
    }

    /**
     * Maps the three race controls to fixed values: confirm sends -1, increment sends 1, and reset
     * sends 0.
     */
    private fun createPoolBilliardsListener() = object : PoolBilliardsRacesView.ViewChangeListeners {
        override fun onConfirm() = sendRacesChanged(-1)

        override fun onIncrement() = sendRacesChanged(1)

        override fun onReset() = sendRacesChanged(0)
    }

    /**
     * Any base tap flips whether that base is occupied, through toggleBaseOccupied.
     */
    private fun createBaseRunnerListener() = object : BaseballBaseView.ViewChangeListeners {
        override fun onBaseSelected(position: Int) {
            toggleBaseOccupied(position)
        }
    }

    /**
     * Score buttons send Add with 1, -1 or 0 and ignore the score and position passed in; the
     * pitch count sends its value with the Set policy instead. Every action names the first
     * player.
     */
    private fun createBaseballListener(): BaseballScoringView.ViewChangeListeners {
        return object : BaseballScoringView.ViewChangeListeners {
            override fun addPoint(scoringPlayer: PlayerPosition, score: Int, type: Point.Type) =
                sendBaseballPointFrom(1, type)

            override fun resetPoints(scoringPlayer: PlayerPosition, type: Point.Type) =
                sendBaseballPointFrom(0, type)

            /**
             * The pitch count is sent as an absolute value; for example, a count of 12 arrives as
             * 12 with the Set policy rather than as an increment.
             */
            override fun onPitchCountChanged(value: Int) {
                sendBaseballPoint(value, Point.Type.Pitch, true)
            }

            override fun removePoint(scoringPlayer: PlayerPosition, type: Point.Type) =
                sendBaseballPointFrom(-1, type)

            private fun sendBaseballPointFrom(value: Int, type: Point.Type) =
                sendBaseballPoint(value, type, false)
        }
    }

    /**
     * Like the baseball listener, except that runs and target send the entered value as a Runs or
     * Target point, and no update policy is set.
     */
    private fun createCricketScoringListener(): CricketScoringView.ViewChangeListeners {
        return object : CricketScoringView.ViewChangeListeners {
            override fun clearPoints(scoringPlayer: PlayerPosition, type: Point.Type) {
                sendCricketPoint(0, type)
            }

            override fun addPoints(scoringPlayer: PlayerPosition, score: Int, type: Point.Type) {
                sendCricketPoint(1, type)
            }

            override fun onRunsChanged(value: Int) {
                sendCricketPoint(value, Point.Type.Runs)
            }

            override fun removePoints(scoringPlayer: PlayerPosition, type: Point.Type) {
                sendCricketPoint(-1, type)
            }

            override fun onTargetChanged(value: Int) {
                sendCricketPoint(value, Point.Type.Target)
            }
        }
    }

    /**
     * Selecting a position sends it as the batting team; player edits are sent with the host's id
     * for that position, as in createScoringListener.
     */
    private fun createCricketPlayerListener() = object : CricketPlayerScoringView.ViewChangeListeners {
        override fun onPositionSelected(playerPosition: PlayerPosition) {
            sendBattingTeam(playerPosition)
        }

        override fun onPlayerUpdated(updatedPlayer: Player) {
            val state = viewModel.currentState ?: return
            val matchData = state.matchData ?: return
            val currentId = matchData
                .getPlayer(updatedPlayer.position)
                .id

            val remotePlayer = RemotePlayer.fromLocalPlayer(
                currentId,
                updatedPlayer
            )

            viewModel.sendAction(
                RemoteAction(
                    action = RemoteActionEvent.PlayerUpdated,
                    state = RemoteActionData(player = remotePlayer)
                )
            )
        }

        override fun onPlayerTeamChanged(updatedPlayer: Player) = Unit
    }

    /**
     * Builds a ScoreAdded action for the player at the given position. Nothing is sent without a
     * current state.
     */
    private fun sendScoreAdded(
        position: PlayerPosition,
        value: Int,
        shift: Int?
    ) {
        viewModel.currentState?.matchData?.run {
            // A non-null shift is sent as it is. Without one, a GameAndSet match sends game 0 and
            // other modes send null; for example, a point in a GameAndSet match sends point 1 with
            // game 0.
            val isGameMatch = type.settings.scoringMode == ScoringMode.GameAndSet

            val remoteScoreValue = RemoteScoreValue(
                sportType = type,
                point = value,
                game = shift ?: if (isGameMatch) 0 else shift
            )

            viewModel.sendAction(
                action = RemoteAction(
                    action = RemoteActionEvent.ScoreAdded,
                    state = RemoteActionData(
                        player = getPlayer(position),
                        score = remoteScoreValue
                    )
                )
            )
        }
    }

    /**
     * The set flag picks the Set or Add policy. The action always names the first player, and the
     * point type is converted to its remote baseball type.
     */
    private fun sendBaseballPoint(value: Int, type: Point.Type, set: Boolean) {
        viewModel.currentState?.matchData?.run {
            viewModel.sendAction(
                action = RemoteAction(
                    action = RemoteActionEvent.BaseballPointChanged,
                    state = RemoteActionData(
                        player = getPlayer(PlayerPosition.First),
                        baseballScore = RemoteBaseballScoreValue(
                            point = value,
                            type = type.toBaseballValueType()
                        ),
                        scoreUpdatePolicy = if (set) {
                            ScoreUpdatePolicy.Set
                        } else {
                            ScoreUpdatePolicy.Add
                        }
                    )
                )
            )
        }
    }

    /**
     * Sends the value with the point type converted to its remote cricket type, always naming the
     * first player.
     */
    private fun sendCricketPoint(value: Int, type: Point.Type) {
        viewModel.currentState?.matchData?.run {
            viewModel.sendAction(
                action = RemoteAction(
                    action = RemoteActionEvent.CricketPointChanged,
                    state = RemoteActionData(
                        player = getPlayer(PlayerPosition.First),
                        cricketScore = RemoteCricketScoreValue(
                            point = value,
                            type = type.toCricketValueType()
                        )
                    )
                )
            )
        }
    }

    /**
     * Sends only the inning number. The footer icons are already switched by the click handler
     * before any reply arrives.
     */
    private fun sendCricketInning(inning: Int) {
        val action = RemoteActionData(currentCricketInning = inning)
        viewModel.sendAction(RemoteAction(RemoteActionEvent.CricketInningChanged, action))
    }

    /**
     * Sends the batting side as 1 or 2, matching the two footer buttons.
     */
    private fun sendBaseballCurrentPlayer(player: Int) {
        val action = RemoteActionData(baseballCurrentPlayer = player)
        viewModel.sendAction(RemoteAction(RemoteActionEvent.BaseballCurrentPlayerChanged, action))
    }

    /**
     * Sends the chosen position as the cricket batting team.
     */
    private fun sendBattingTeam(player: PlayerPosition) {
        val action = RemoteActionData(currentCricketBattingTeam = player)
        viewModel.sendAction(RemoteAction(RemoteActionEvent.CricketBattingTeamChanged, action))
    }

    /**
     * Sends the raw race change: -1, 1 or 0, as chosen in createPoolBilliardsListener.
     */
    private fun sendRacesChanged(races: Int) {
        val action = RemoteActionData(poolBilliardsRaces = races)
        viewModel.sendAction(RemoteAction(RemoteActionEvent.PoolBilliardsRacesChanged, action))
    }

    /**
     * Copies the captured score, so the down and switch values from that render are sent unchanged
     * together with the new yards.
     */
    private fun sendYardsChanged(yards: Int, score: AmericanFootballScore) {
        val newScore = score.copy(
            yards = yards
        )
        val action = RemoteActionData(americanFootballScore = newScore)
        viewModel.sendAction(RemoteAction(RemoteActionEvent.AmericanFootballYardsChanged, action))
    }

    /**
     * Copies the captured score with only the switch flag changed and sends it as the whole
     * American football score.
     */
    private fun sendYardsSwitchChanged(yardsSwitch: Boolean, score: AmericanFootballScore) {
        val newScore = score.copy(
            areYardsTurnOn = yardsSwitch
        )
        val action = RemoteActionData(americanFootballScore = newScore)
        viewModel.sendAction(RemoteAction(RemoteActionEvent.AmericanFootballYardsSwitchChanged, action))
    }

    /**
     * The dialog cannot be dismissed, and its positive button closes the screen, since no more
     * states follow a stream error.
     */
    private fun showConnectionErrorDialog() {
        showAlertDialog(
            title = AndroidTexts.formatResource(R.string.error_connecting_to_host_title),
            message = AndroidTexts.formatResource(R.string.error_connecting_to_host_message),
            onPositiveClick = { finish() },
            cancelable = false
        )
    }

    /**
     * Inflates the view binding that every binding reference in this activity reads.
     */
    override fun inflateBinding() = ActivityStreamRemoteControlBinding.inflate(layoutInflater)

    /**
     * Scales the scoreboard to fit between its left edge and the center guideline, and above the
     * stream controls, keeping the aspect ratio and anchoring the top-left corner.
     */
    private fun fitScoreboardToScreen() {
        binding.root.run {

            // Divides the space available by the scoreboard's size. For example, a guideline at x
            // 900 minus a 40 margin leaves 860, which over a width of 430 gives 2.0; controls at y
            // 700 minus a 60 margin leave 640, which over a height of 400 gives 1.6.
            fun calcActualDimens(width: Int, height: Int): Pair<Float, Float> {
                val horizontalRatio =
                    binding.centerGuideline.x -
                        this@StreamRemoteControlActivity.resources.getDimension(R.dimen.marginSuperBig)

                val verticalRatio = binding.streamControlsInclude.root.y -
                    this@StreamRemoteControlActivity.resources.getDimension(R.dimen.marginDoubleSuperBig)

                val actualWidth = horizontalRatio / width
                val actualHeight = verticalRatio / height

                return actualWidth to actualHeight
            }

            fun sizeScoreboard(width: Int, height: Int) {
                val (actualWidth, actualHeight) = calcActualDimens(width, height)
                // The smaller ratio wins, so the board fits both ways; in the example above the
                // scale is 1.6. minOrNull returns null only for an empty list, which this list of
                // two values never is.
                val actualScale = listOf(actualWidth, actualHeight).minOrNull()

                actualScale?.let {
                    with(binding.scoreboardParentView) {
                        scaleX = it
                        scaleY = it
                        // A zero pivot makes the scaling grow from the top-left corner instead of
                        // the center, so the board stays aligned with its layout position.
                        pivotX = 0f
                        pivotY = 0f
                    }
                }
            }

            // Sizes the board at once if it has been measured. Otherwise it retries on the next
            // layout and schedules the delayed check.
            fun retrySizingScoreboard() {
                val width = binding.scoreboardParentView.width
                val height = binding.scoreboardParentView.height
                if (width != 0 && height != 0) {
                    scoreboardSized = true
                    sizeScoreboard(width, height)
                    return
                }

                // Width or height of zero means the scoreboard has not been measured yet. Wait
                // for its next layout change instead of scaling by a zero size. Each call that
                // ends here passes the scheduling guard below, so the failure is reported at most
                // once.
                binding.scoreboardParentView.doOnNextLayout { retrySizingScoreboard() }

                // Report once if the scoreboard still has no size after the delay
                if (!crashSendingScheduled) {
                    crashSendingScheduled = true

                    Completable.timer(
                        crashSendingDelay,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                        .bindUntilEvent(this@StreamRemoteControlActivity, ActivityEvent.DESTROY)
                        .subscribe {
                            // If any retry succeeded during the delay, nothing is logged.
                            if (scoreboardSized) return@subscribe
                            Timber.e(IllegalStateException("Scoreboard size is 0"))
                        }
                }
            }

            // If the root is not laid out yet, or a layout is pending, its positions may be stale,
            // so sizing waits for the next layout pass.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself, so each call to this method reacts to one
                        // layout only.
                        v.removeOnLayoutChangeListener(this)
                        retrySizingScoreboard()
                    }
                })
            } else {
                retrySizingScoreboard()
            }
        }
    }

    /**
     * Each down tap sends a copy of the score captured when the listener was made, with only down
     * changed.
     */
    private fun createDownListener(currentScore: AmericanFootballScore) = object : AmericanFootballDownView.ViewChangeListeners {
        override fun onDownSelected(down: Int) {
            val newScore = currentScore.copy(down = down)
            val action = RemoteActionData(americanFootballScore = newScore)
            viewModel.sendAction(RemoteAction(RemoteActionEvent.AmericanFootballDownChanged, action))
        }
    }

    /**
     * Yes always sends NextSetPeriod. No sends ModalRejected only when the dialog was opened from
     * a host state, so the host can close its modal; when opened from the footer button, No sends
     * nothing.
     */
    private fun showNextSetDialog(resendResult: Boolean) {
        matchDialogsFactory.replaceWithYesNoDialog(
            noAction = {
                if (resendResult) {
                    viewModel.sendAction(
                        RemoteAction(RemoteActionEvent.ModalRejected)
                    )
                }
            },
            yesAction = {
                viewModel.sendAction(
                    RemoteAction(action = RemoteActionEvent.NextSetPeriod)
                )
            }
        )
    }

    /**
     * Asks for confirmation before sending PreviousSetPeriod.
     */
    private fun showPreviousSetDialog() {
        matchDialogsFactory.showConfirmDialog(
            yesAction = {
                viewModel.sendAction(RemoteAction(action = RemoteActionEvent.PreviousSetPeriod))
            }
        )
    }

    /**
     * Asks for confirmation before sending PeriodAdded.
     */
    private fun showAddPeriodDialog() =
        matchDialogsFactory.showConfirmDialog(
            yesAction = {
                viewModel.sendAction(
                    RemoteAction(action = RemoteActionEvent.PeriodAdded)
                )
            }
        )

    /**
     * Asks for confirmation before sending PeriodRemoved.
     */
    private fun showRemovePeriodDialog() =
        matchDialogsFactory.showConfirmDialog(
            yesAction = {
                viewModel.sendAction(
                    RemoteAction(action = RemoteActionEvent.PeriodRemoved)
                )
            }
        )

    /**
     * Standard sends ModalRejected and tiebreak sends TiebreakAccepted, answering the host's
     * tiebreak prompt either way.
     */
    private fun showTiebreakModal() =
        matchDialogsFactory.showStandardOrTiebreakReplacing(
            standardSelected = {
                viewModel.sendAction(
                    RemoteAction(RemoteActionEvent.ModalRejected)
                )
            },
            tiebreakSelected = {
                viewModel.sendAction(
                    RemoteAction(RemoteActionEvent.TiebreakAccepted)
                )
            }
        )

    /**
     * The positive choice sends NextSetPeriod for a set or PeriodAdded for a period, the same
     * actions the single-mode dialogs send.
     */
    private fun showSetOrPeriodDialog() {
        matchDialogsFactory.showSetOrPeriodChangeDialog(
            positiveClicked = { type ->
                when (type) {
                    SetPeriodChangeType.Set ->
                        viewModel.sendAction(
                            RemoteAction(action = RemoteActionEvent.NextSetPeriod)
                        )
                    SetPeriodChangeType.Period ->
                        viewModel.sendAction(
                            RemoteAction(action = RemoteActionEvent.PeriodAdded)
                        )
                }
            }
        )
    }

    /**
     * Asks for confirmation before sending PreviousSetPeriod for SetOrPeriod matches.
     */
    private fun showPreviousSetPeriodDialog() =
        matchDialogsFactory.showConfirmDialog(
            yesAction = {
                viewModel.sendAction(
                    RemoteAction(RemoteActionEvent.PreviousSetPeriod)
                )
            }
        )

    /**
     * Flips one base in the current state's list of base strings, changing that list in place, and
     * then sends the whole list as integers.
     */
    private fun toggleBaseOccupied(value: Int) {
        val bases = viewModel.currentState?.matchData?.score?.currentBaseballBases

        // The bases list must be non-null; the !! throws otherwise. For example, ["1","3"] with a
        // tap on 2 becomes ["1","3","2"], and a tap on 3 leaves ["1"].
        bases!!.run {
            if (contains(value.toString())) {
                remove(value.toString())
            } else {
                add(value.toString())
            }
        }

        // Each entry must be a numeric string, since toInt throws otherwise; ["1","3","2"] is sent
        // as [1, 3, 2].
        val updatedBases = bases.mapTo(ArrayList()) { base -> base.toInt() }

        viewModel.sendAction(
            RemoteAction(
                action = RemoteActionEvent.BaseballCurrentBaseChanged,
                state = RemoteActionData(baseballCurrentBase = updatedBases)
            )
        )
    }

    /**
     * Shown when the host disconnects; renderRemoteState has already paused the timer.
     */
    private fun showStreamFinished() = showAlertDialog(
        title = AndroidTexts.formatResource(R.string.stream_finished)
    )

    /**
     * Shown when this device can no longer control the match; the timer is paused first.
     */
    private fun showControlTakenAway() = showAlertDialog(
        title = AndroidTexts.formatResource(R.string.control_taken_away)
    )

    /**
     * Opens the timer dialog with the chronometer's shown time and direction, then sends
     * TimerUpdated and TimerTypeUpdated in that order. For example, 90000 ms as a countdown sends
     * timer 0 and interval 90, while as a count-up it sends timer 90 and a null interval.
     */
    private fun openTimerDialog() {
        matchDialogsFactory.showTimeCounterDialog(
            currentTime = binding.scoreboardParentView.currentScoreboard.chronometer.getDisplayedTime(),
            mode = binding.scoreboardParentView.currentScoreboard.chronometer.isCountDown,
            positiveClicked = { isCountDown, timeInMillis ->
                val timeInSeconds = timeInMillis.div(1000)
                val timerDataAction = RemoteActionData(
                    timer = when (isCountDown) {
                        // Integer division drops any sub-second part; a countdown restarts the
                        // timer at 0 because its length travels as the interval in the second
                        // action.
                        true -> 0L
                        false -> timeInSeconds
                    }
                )

                viewModel.sendAction(RemoteAction(RemoteActionEvent.TimerUpdated, timerDataAction))

                val timerTypeAction = RemoteActionData(
                    timerType = RemoteTimerType(
                        timeInterval = when (isCountDown) {
                            true -> timeInSeconds
                            false -> null
                        }
                    )
                )

                viewModel.sendAction(RemoteAction(RemoteActionEvent.TimerTypeUpdated, timerTypeAction))
            }
        )
    }
}
