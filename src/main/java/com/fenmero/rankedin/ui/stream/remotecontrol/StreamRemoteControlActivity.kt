package com.fenmero.rankedin.ui.stream.remotecontrol

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import base.BaseViewModelActivity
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
import databinding.ActivityStreamRemoteControlBinding
import dialogs.DialogsFactory
import extensions.TextResource
import extensions.exhaustive
import extensions.showAlertDialog
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import remote.RemoteMapper
import remote.StreamRemoteControlViewModel
import scoring.PlayerScoringListener
import timber.log.Timber

class StreamRemoteControlActivity :
    BaseViewModelActivity<StreamRemoteControlViewModel, ActivityStreamRemoteControlBinding>() {

    companion object {
        /**
         * The token travels under this extra key and must be read back with the same key.
         */
        fun createIntent(context: Context, remoteToken: String): Intent {
            return Intent(context, StreamRemoteControlActivity::class.java).apply {
                putExtra("REMOTE_STREAM_TOKEN_ARGS_KEY", remoteToken)
            }
        }
    }

    private val layoutId = R.layout.activity_stream_remote_control
    override val viewModelClass = StreamRemoteControlViewModel::class.java

    @Inject
    lateinit var dialogsFactory: DialogsFactory

    /**
     * crashSendingScheduled keeps the zero-size report to one per activity. scoreboardSized
     * records whether sizing has ever succeeded.
     */
    private var crashSendingScheduled = false
    private var scoreboardSized = false
    /**
     * Delay in seconds before a still-unsized scoreboard is reported.
     */
    private val crashSendingDelay = 5L

    override fun initViews() {
        super.initViews()
        // The screen stays on for as long as this activity's window is shown.
        keepScreenOn()
        bindExitControls()
        bindSetControls()
        bindBaseballControls()
        bindInningControls()
        bindTimerControls()
    }

    /**
     * take(1) lets only the first exit click finish the activity, even if both views are tapped.
     */
    private fun bindExitControls() {
        clicks(binding.timer.exitButton)
            .mergeWith(clicks(binding.timer.exitText))
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .take(1)
            .subscribe({ finish() })
    }

    private fun updateCameraStatus(isConnected: Boolean) {
        val status = if (isConnected) {
            binding.timer.cameraStatus.setText(R.string.camera_online)
            R.color.referee_online
        } else {
            binding.timer.cameraStatus.setText(R.string.camera_offline)
            R.color.referee_offline
        }

        tintCameraStatus(status)
    }

    private fun tintCameraStatus(status: Int) {
        ContextCompat.getColor(this, status)
            .let {
                ColorStateList.valueOf(it)
            }.also {
                TextViewCompat.setCompoundDrawableTintList(binding.timer.cameraStatus, it)
            }
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeConnectionErrors()
        observeBattery()
    }

    /**
     * Each emitted value is a full remote state to render. An error hides the progress bar and
     * shows a dialog that cannot be cancelled and whose button closes the activity.
     */
    private fun observeConnectionErrors() {
        viewModel
            .connectionErrors
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    binding.fullScreenProgressBar.visibility = View.GONE
                    showConnectionErrorDialog()
                },
                onNext = ::renderRemoteState
            )
    }

    private fun observeBattery() {
        viewModel
            .battery
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { value ->
                binding
                    .remoteStreamBottomControlsView
                    .batteryText
                    .text = "$value%"

                // Values above 70 show the full icon and 31 to 70 the middle icon. Everything
                // else, 30 and below, shows the low icon. For example, 70 gives the middle icon
                // and 30 the low icon.
                val iconRes = when {
                    value > 70 -> R.drawable.ic_battery_100
                    value in 31..70 -> R.drawable.ic_battery_70
                    else -> R.drawable.ic_battery_30
                }
                val batteryIcon = ContextCompat.getDrawable(this, iconRes)
                binding.remoteStreamBottomControlsView.batteryText
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, batteryIcon, null)
            }
    }

    private fun renderRemoteState(
        state: RemoteState
    ) {
        // The progress bar is hidden once any state arrives, including offline and lost-control
        // states.
        binding.fullScreenProgressBar.visibility = View.GONE

        updateCameraStatus(state.isOnline)

        val matchData = state.matchData
        applyTimerState(matchData)

        // The countdown selector is rebound on every state, before the branch on online and
        // control.
        startCountdownButton(matchData.sportType)

        // Offline is checked first, so a finished stream wins over lost control. In both cases the
        // scoreboard timer is stopped and no scoring view is refreshed.
        when {
            !state.isOnline -> {
                stopScoreboardTimer()
                showStreamFinished()
            }
            !state.hasControl -> {
                stopScoreboardTimer()
                showControlTakenAway()
            }
            else -> {
                // Cricket has no branch here, and its layout is shown by the next chain. American
                // football goes through both chains: layout here, scores below.
                if (matchData.sportType == SportType.Baseball) {
                    showBaseballLayout(matchData)
                } else if (matchData.sportType == SportType.PoolBilliards) {
                    showPoolBilliardsLayout(matchData)
                } else if (matchData.sportType == SportType.AmericanFootball) {
                    showAmericanFootballLayout(matchData)
                }

                // Baseball and pool billiards fall through to updateScoringViews, which picks
                // their sport-specific player views.
                if (matchData.sportType == SportType.Cricket) {
                    showCricketLayout(matchData)
                    showCricketPlayers(matchData)
                } else if (matchData.sportType == SportType.AmericanFootball) {
                    updateAmericanFootballViews(matchData)
                } else {
                    updateScoringViews(matchData)
                }

                fitScoreboardToScreen()

                // The period at currentPeriodIndex must exist, or this throws.
                val currentSetOrPeriod = matchData.periods[matchData.currentPeriodIndex].number

                binding.remoteStreamBottomControlsView.setPeriodCount.text =
                    currentSetOrPeriod.toString()

                // Destructuring needs at least two players, and only the first two are shown.
                val (firstPlayer, secondPlayer) = matchData.players
                binding.scoreboard.update(
                    firstPlayer,
                    secondPlayer,
                    matchData.sportType,
                    matchData.sportType.toScoreboardType(),
                    currentSetOrPeriod,
                    matchData.score.takeIf {
                        when (matchData.sportType) {
                            SportType.Baseball,
                            SportType.Cricket,
                            SportType.PoolBilliards,
                            SportType.AmericanFootball -> true
                            else -> false
                        }
                    },
                    matchData.setNumber
                )

                // A tiebreak prompt takes precedence over a pending next set. When neither is
                // pending, any open factory dialog is closed, so a dialog disappears once the
                // state no longer asks for it.
                when {
                    state.isTiebreak -> showTiebreakModal()
                    // Passing true makes a rejection send ModalRejected. The add-set button passes
                    // false, where a rejection sends nothing.
                    state.isNextSetPending -> showNextSetDialog(true)
                    else -> dialogsFactory.dismiss()
                }
            }
        }
    }

    private fun stopScoreboardTimer() {
        binding.scoreboard.stop()
    }

    private fun startScoreboardTimer() {
        binding.scoreboard.start()
    }

    /**
     * The chronometer value and direction are reapplied on every state. Only Suspended and Running
     * change whether it runs, and any other timer state leaves it as it is.
     */
    private fun applyTimerState(matchData: RemoteMatchData) {
        applyChronometer(
            isCountDown = RemoteMapper.isCountDown(matchData.timerType),
            seconds = RemoteMapper.timerSeconds(matchData.timerMillis, matchData.timerType)
        )

        when (matchData.timerState) {
            RemoteTimerState.Suspended -> stopScoreboardTimer()
            RemoteTimerState.Running -> startScoreboardTimer()
            else -> Unit
        }
    }

    /**
     * Sports without a dedicated scoreboard use the Long scoreboard.
     */
    private fun SportType.toScoreboardType() = when (this) {
        SportType.Baseball -> ScoreboardType.Baseball
        SportType.Cricket -> ScoreboardType.Cricket
        SportType.PoolBilliards -> ScoreboardType.PoolBilliards
        SportType.AmericanFootball -> ScoreboardType.AmericanFootball
        else -> ScoreboardType.Long
    }

    private fun applyChronometer(isCountDown: Boolean, seconds: Long) {
        if (isCountDown) {
            binding.scoreboard.currentScoreboard.chronometer.setCountDown(seconds)
        } else {
            binding.scoreboard.currentScoreboard.chronometer.setCountUp(seconds)
        }
    }

    private fun bindSetControls() {
        clicks(binding.remoteStreamBottomControlsView.addSet)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // Without a current state there is nothing to change. The Race and Inning modes
                // have no set or period action on these buttons.
                when (
                    viewModel
                        .currentState
                        ?.matchData
                        ?.sportType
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
        clicks(binding.remoteStreamBottomControlsView.minusSet)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                when (
                    viewModel
                        .currentState
                        ?.matchData
                        ?.sportType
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
     * The timer dialog opens from any of the six timer views, for both the stream and the American
     * football timers.
     */
    private fun bindTimerControls() {
        clicks(binding.timer.streamTimer.startStopButton)
            .mergeWith(clicks(binding.timer.streamTimer.countdownText))
            .mergeWith(clicks(binding.timer.streamTimer.countdownOptionText))
            .mergeWith(clicks(binding.americanFootballTimer.startStopButton))
            .mergeWith(clicks(binding.americanFootballTimer.countdownText))
            .mergeWith(clicks(binding.americanFootballTimer.countdownOptionText))
            .subscribe {
                openTimerDialog()
            }
    }

    /**
     * The countdown selector is not rebound while the scoreboard reports it is busy. It is
     * otherwise set up again on every state.
     */
    private fun startCountdownButton(sportType: SportType) {

        if (binding.scoreboard.isBusy()) return

        // American football uses its own timer views, and every other sport uses the stream timer
        // views.
        if (sportType == SportType.AmericanFootball) {
            binding.scoreboard.setCountdownSelector(
                binding.americanFootballTimer.countdownBtn,
                map = { option ->
                    binding.scoreboard.currentScoreboard.chronometer.reset()
                    binding.americanFootballTimer.countdownOptionText.text = option.text
                },
                onCountDownSelected = { isCountDown ->
                    val countdownText = if (isCountDown) getString(R.string.countdown) else getString(R.string.count_up)
                    binding.americanFootballTimer.countdownText.text = countdownText
                }
            )

            // The click only dispatches the opposite of the chronometer's current state. The
            // chronometer itself follows the timerState of incoming states in applyTimerState.
            binding.americanFootballTimer.countdownBtn.setOnClickListener {
                if (binding.scoreboard.currentScoreboard.chronometer.isRunning) {
                    viewModel.dispatch(
                        RemoteAction(RemoteActionEvent.TimerStopped)
                    )
                } else {
                    viewModel.dispatch(
                        RemoteAction(RemoteActionEvent.TimerStarted)
                    )
                }
            }
        } else {
            binding.scoreboard.setCountdownSelector(
                binding.timer.streamTimer.countdownBtn,
                map = { option ->
                    binding.scoreboard.currentScoreboard.chronometer.reset()
                    binding.timer.streamTimer.countdownOptionText.text = option.text
                },
                onCountDownSelected = { isCountDown ->
                    val countdownText = if (isCountDown) getString(R.string.countdown) else getString(R.string.count_up)
                    binding.timer.streamTimer.countdownText.text = countdownText
                }
            )

            binding.timer.streamTimer.countdownBtn.setOnClickListener {
                if (binding.scoreboard.currentScoreboard.chronometer.isRunning) {
                    viewModel.dispatch(
                        RemoteAction(RemoteActionEvent.TimerStopped)
                    )
                } else {
                    viewModel.dispatch(
                        RemoteAction(RemoteActionEvent.TimerStarted)
                    )
                }
            }
        }
    }

    private fun bindBaseballControls() {
        clicks(binding.remoteStreamBottomControlsView.baseballUpButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // The up button stands for player 1 and the down button for player 2, matching the
                // selection shown in showBaseballLayout.
                sendBaseballCurrentPlayer(1)

                binding.remoteStreamBottomControlsView.baseballUpButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_up_enabled
                        )
                    )
                binding.remoteStreamBottomControlsView.baseballDownButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_down_disabled
                        )
                    )
            }

        clicks(binding.remoteStreamBottomControlsView.baseballDownButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                sendBaseballCurrentPlayer(2)

                binding.remoteStreamBottomControlsView.baseballUpButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_up_disabled
                        )
                    )
                binding.remoteStreamBottomControlsView.baseballDownButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.baseball_triangle_down_enabled
                        )
                    )
            }
    }

    private fun bindInningControls() {
        clicks(binding.remoteStreamBottomControlsView.firstInningButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // Target scoring is enabled only for the second inning, as in showCricketLayout.
                sendCricketInning(1)
                binding.cricketsControlsView.setupTargetScoring(false)

                binding.remoteStreamBottomControlsView.firstInningButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_selected
                        )
                    )
                binding.remoteStreamBottomControlsView.secondInningButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_unselected
                        )
                    )
            }

        clicks(binding.remoteStreamBottomControlsView.secondInningButton)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                sendCricketInning(2)
                binding.cricketsControlsView.setupTargetScoring(true)

                binding.remoteStreamBottomControlsView.firstInningButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_unselected
                        )
                    )
                binding.remoteStreamBottomControlsView.secondInningButton
                    .setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.inning_radio_button_selected
                        )
                    )
            }
    }

    private fun showBaseballLayout(matchData: RemoteMatchData) {
        binding.firstPlayerView.visibility = View.GONE
        binding.secondPlayerView.visibility = View.GONE

        binding.remoteStreamBottomControlsView.minusSet.visibility = View.GONE
        binding.remoteStreamBottomControlsView.setPeriodCount.visibility = View.GONE
        binding.remoteStreamBottomControlsView.nextSetText.visibility = View.GONE
        binding.remoteStreamBottomControlsView.addSet.visibility = View.GONE

        binding.baseballFirstPlayerView.visibility = View.VISIBLE
        binding.baseballSecondPlayerView.visibility = View.VISIBLE
        binding.baseballControlsView.visibility = View.VISIBLE
        binding.remoteStreamBottomControlsView.baseballControlsLayout.visibility = View.VISIBLE

        binding.timer.streamTimer.root.visibility = View.GONE
        binding.timer.baseballBaseControlsView.visibility = View.VISIBLE

        matchData.score.balls
        val currentPlayer: Int? = matchData.score.currentPlayer
        val bases = matchData.score.bases

        val baseballListener = createBaseballListener()
        val baseRunnerListener = createBaseRunnerListener()

        binding.baseballControlsView.setup(matchData, baseballListener)
        // The baseball state must carry a bases list, or this throws.
        binding.timer.baseballBaseControlsView.setup(bases!!, baseRunnerListener)

        // Anything other than 1, including no current player, shows the bottom player as selected.
        if (currentPlayer == null || currentPlayer != 1) {
            binding.remoteStreamBottomControlsView.baseballUpButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_top
                    )
                )
            binding.remoteStreamBottomControlsView.baseballDownButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_bottom_selected
                    )
                )
        } else {
            binding.remoteStreamBottomControlsView.baseballUpButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_top_selected
                    )
                )
            binding.remoteStreamBottomControlsView.baseballDownButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.baseball_player_bottom
                    )
                )
        }
    }

    private fun showPoolBilliardsLayout(matchData: RemoteMatchData) {
        binding.firstPlayerView.visibility = View.GONE
        binding.secondPlayerView.visibility = View.GONE

        binding.poolBilliardsFirstPlayerView.visibility = View.VISIBLE
        binding.poolBilliardsSecondPlayerView.visibility = View.VISIBLE

        binding.timer.streamTimer.root.visibility = View.GONE
        binding.poolBilliardsRacesView.visibility = View.VISIBLE

        binding.remoteStreamBottomControlsView.minusSet.visibility = View.GONE
        binding.remoteStreamBottomControlsView.setPeriodCount.visibility = View.GONE
        binding.remoteStreamBottomControlsView.nextSetText.visibility = View.GONE
        binding.remoteStreamBottomControlsView.addSet.visibility = View.GONE

        // Pool billiards shows neither the period nor the timer on the scoreboard.
        binding.scoreboard.setPeriodVisible(false)
        binding.scoreboard.setTimerVisible(false)

        val poolBilliardsListener = createPoolBilliardsListener()

        binding.poolBilliardsRacesView.setup(matchData, poolBilliardsListener)
    }

    private fun showCricketLayout(matchData: RemoteMatchData) {
        binding.firstPlayerView.visibility = View.GONE
        binding.secondPlayerView.visibility = View.GONE

        binding.remoteStreamBottomControlsView.minusSet.visibility = View.GONE
        binding.remoteStreamBottomControlsView.setPeriodCount.visibility = View.GONE
        binding.remoteStreamBottomControlsView.nextSetText.visibility = View.GONE
        binding.remoteStreamBottomControlsView.addSet.visibility = View.GONE

        binding.cricketBattingTeams.visibility = View.VISIBLE
        binding.cricketsControlsView.visibility = View.VISIBLE
        binding.cricketFirstTeam.visibility = View.VISIBLE
        binding.cricketSecondTeam.visibility = View.VISIBLE

        binding.timer.streamTimer.root.visibility = View.GONE
        binding.remoteStreamBottomControlsView.setInningLayout.visibility = View.VISIBLE

        val cricketListener = createCricketScoringListener()
        binding.cricketsControlsView.setup(matchData, cricketListener)
        // Target scoring is on only when the inning is exactly 2, and a null inning leaves it off.
        binding.cricketsControlsView.setupTargetScoring(matchData.score.inning == 2)

        val inning: Int? = matchData.score.inning
        // Anything other than 1, including no inning, marks the second inning button as selected.
        if (inning == null || inning != 1) {
            binding.remoteStreamBottomControlsView.firstInningButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_unselected
                    )
                )
            binding.remoteStreamBottomControlsView.secondInningButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_selected
                    )
                )
        } else {
            binding.remoteStreamBottomControlsView.firstInningButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_selected
                    )
                )
            binding.remoteStreamBottomControlsView.secondInningButton
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.inning_radio_button_unselected
                    )
                )
        }
    }

    private fun showAmericanFootballLayout(matchData: RemoteMatchData) {

        binding.firstPlayerView.visibility = View.GONE
        binding.secondPlayerView.visibility = View.GONE

        binding.timer.streamTimer.root.visibility = View.GONE
        binding.americanFootballTimer.root.visibility = View.VISIBLE
        binding.americanFootballYardsPicker.visibility = View.VISIBLE
        // American football states must carry their score object, or these accesses throw.
        val listener = createDownListener(matchData.score.score!!)
        binding.americanFootballFirstPlayerView.visibility = View.VISIBLE
        binding.americanFootballSecondPlayerView.visibility = View.VISIBLE
        binding.americanFootballDownPicker.visibility = View.VISIBLE
        binding.americanFootballDownPicker.setup(matchData, listener)

        val yardsSwitch = matchData.score.score?.yardsSwitch!!

        binding.yardsSwitch.isChecked = yardsSwitch

        binding.yardsPicker.isVisible = yardsSwitch
        binding.yardsView.isVisible = yardsSwitch

        // The listener captures this state's score, and each render replaces the previous
        // listener. A toggle sends a copy of that score with only the switch changed.
        binding.yardsSwitch.setOnCheckedChangeListener { _, checked ->

            sendYardsSwitchChanged(checked, matchData.score.score!!)
        }

        binding.yardsPicker.value = matchData.score.score!!.yards

        // Each picker change sends a copy of the score captured at render time with only the yards
        // changed.
        binding.yardsPicker.setOnValueChangedListener { _, _, newVal ->
            sendYardsChanged(newVal, matchData.score.score!!)
        }
    }

    private fun updateAmericanFootballViews(matchData: RemoteMatchData) {
        // Destructuring needs at least two remote players. Each one must have an entry in the
        // first score group of the current period, otherwise first() throws.
        val (firstId, secondId) = matchData.remotePlayers.map { it.id }
        val scores = RemoteMapper
            .currentPeriodScores(
                matchData.sportType,
                matchData.setNumber
            )
            .first()
            .scores

        val firstScore = scores.first { it.playerId == firstId }.value
        val secondScore = scores.first { it.playerId == secondId }.value

        val (firstPlayer, secondPlayer) = matchData.players

        val scoringListener = createScoringListener()

        binding.americanFootballFirstPlayerView.setup(firstPlayer, SportType.AmericanFootball,  firstScore.value, scoringListener)
        binding.americanFootballSecondPlayerView.setup(secondPlayer, SportType.AmericanFootball, secondScore.value, scoringListener)
    }

    private fun showCricketPlayers(matchData: RemoteMatchData) {
        val (firstPlayer, secondPlayer) = matchData.players
        val cricketPlayerListener = createCricketPlayerListener()
        binding.cricketFirstTeam.setup(matchData, firstPlayer, cricketPlayerListener)
        binding.cricketSecondTeam.setup(matchData, secondPlayer, cricketPlayerListener)
    }

    private fun updateScoringViews(matchData: RemoteMatchData) {
        val (firstId, secondId) = matchData.remotePlayers.map { it.id }

        val scores = RemoteMapper
            .currentPeriodScores(
                matchData.sportType,
                matchData.setNumber
            )
            .first()
            .scores

        // Scores are matched by player id rather than list order.
        val firstScore = scores.first { it.playerId == firstId }.value
        val secondScore = scores.first { it.playerId == secondId }.value

        val (firstPlayer, secondPlayer) = matchData.players

        val scoringListener = createScoringListener()
        val firstView = when (matchData.sportType) {
            SportType.Baseball -> binding.baseballFirstPlayerView
            SportType.PoolBilliards -> binding.poolBilliardsFirstPlayerView
            else -> binding.firstPlayerView
        }
        val secondView = when (matchData.sportType) {
            SportType.Baseball -> binding.baseballSecondPlayerView
            SportType.PoolBilliards -> binding.poolBilliardsSecondPlayerView
            else -> binding.secondPlayerView
        }

        firstView.bind(
            player = firstPlayer,
            sportType = matchData.sportType,
            score = firstScore.value,
            number = firstScore.number.toString(),
            listener = scoringListener
        )
        secondView.bind(
            player = secondPlayer,
            sportType = matchData.sportType,
            score = secondScore.value,
            number = secondScore.number.toString(),
            listener = scoringListener
        )
    }

    private fun createScoringListener() = object : PlayerScoringListener {
        // The score and shift pairs encode the gesture. Adding sends the value with no shift.
        // Removing sends 0 with shift -1. Resetting sends -1 with no shift. Incrementing sends 0
        // with shift 1.
        override fun onPointAdded(scoringPlayer: PlayerPosition, value: Int) =
            sendScoreAdded(scoringPlayer, value, null)

        override fun onPointRemoved(scoringPlayer: PlayerPosition) =
            sendScoreAdded(scoringPlayer, 0, -1)

        override fun onPointReset(scoringPlayer: PlayerPosition) =
            sendScoreAdded(scoringPlayer, -1, null)

        override fun onPointIncremented(scoringPlayer: PlayerPosition) =
            sendScoreAdded(scoringPlayer, 0, 1)

        override fun onPlayerUpdated(updatedPlayer: Player) {
            // Edits made before any state has arrived are dropped.
            val state = viewModel.currentState ?: return
            val matchData = state.matchData ?: return
            val currentId = matchData
                .player(updatedPlayer.position)
                .id

            // The edited player keeps the id of whoever currently holds that position in the match
            // data.
            val remotePlayer = RemotePlayer.create(
                currentId,
                updatedPlayer
            )

            viewModel.dispatch(
                RemoteAction(
                    event = RemoteActionEvent.PlayerUpdated,
                    data = RemoteActionData(player = remotePlayer)
                )
            )
        }

        // Name-only changes are not sent.
        override fun onPlayerNameChanged(updatedPlayer: Player) = Unit
    }

    private fun createPoolBilliardsListener() = object : PoolBilliardsRacesView.Listener {
        override fun onRaceDecreased() = sendRacesChanged(-1)

        override fun onRaceIncreased() = sendRacesChanged(1)

        // A reset sends 0 races, while the other two send a change of one.
        override fun onRaceReset() = sendRacesChanged(0)
    }

    private fun createBaseRunnerListener() = object : BaseballBaseView.Listener {
        override fun onBaseClicked(position: Int) {
            toggleBaseOccupied(position)
        }
    }

    private fun createBaseballListener(): BaseballScoringView.Listener {
        return object : BaseballScoringView.Listener {
            /**
             * Every baseball event is attributed to the first player. A run adds 1, a hit adds 0
             * and an out adds -1, while a pitch sets the given value.
             */
            override fun onRun(scoringPlayer: PlayerPosition, score: Int, type: Point.Type) =
                sendBaseballPointFrom(1, type)

            override fun onHit(scoringPlayer: PlayerPosition, type: Point.Type) =
                sendBaseballPointFrom(0, type)

            override fun onPitch(value: Int) {
                sendBaseballPoint(value, Point.Type.Pitch, true)
            }

            override fun onOut(scoringPlayer: PlayerPosition, type: Point.Type) =
                sendBaseballPointFrom(-1, type)

            private fun sendBaseballPointFrom(value: Int, type: Point.Type) =
                sendBaseballPoint(value, type, false)
        }
    }

    private fun createCricketScoringListener(): CricketScoringView.Listener {
        return object : CricketScoringView.Listener {
            /**
             * Cricket events mirror baseball, with the first player, 0 for a hit, 1 for a run and
             * -1 for an out. Runs and target carry the entered value.
             */
            override fun onHit(scoringPlayer: PlayerPosition, type: Point.Type) {
                sendCricketPoint(0, type)
            }

            override fun onRun(scoringPlayer: PlayerPosition, score: Int, type: Point.Type) {
                sendCricketPoint(1, type)
            }

            override fun onRuns(value: Int) {
                sendCricketPoint(value, Point.Type.Runs)
            }

            override fun onOut(scoringPlayer: PlayerPosition, type: Point.Type) {
                sendCricketPoint(-1, type)
            }

            override fun onTargetScored(value: Int) {
                sendCricketPoint(value, Point.Type.Target)
            }
        }
    }

    private fun createCricketPlayerListener() = object : CricketPlayerScoringView.Listener {
        override fun onPlayerSelected(playerPosition: PlayerPosition) {
            sendBattingTeam(playerPosition)
        }

        override fun onPlayerChanged(updatedPlayer: Player) {
            val state = viewModel.currentState ?: return
            val matchData = state.matchData ?: return
            val currentId = matchData
                .player(updatedPlayer.position)
                .id

            val remotePlayer = RemotePlayer.create(
                currentId,
                updatedPlayer
            )

            viewModel.dispatch(
                RemoteAction(
                    event = RemoteActionEvent.PlayerUpdated,
                    data = RemoteActionData(player = remotePlayer)
                )
            )
        }

        override fun onPlayerNameChanged(updatedPlayer: Player) = Unit
    }

    private fun sendScoreAdded(
        position: PlayerPosition,
        value: Int,
        shift: Int?
    ) {
        viewModel.currentState?.matchData?.run {
            val isGameMatch = sportType.settings.scoringMode == ScoringMode.GameAndSet

            val remoteScoreValue = RemoteScoreValue(
                sportType = sportType,
                score = value,
                shift = shift ?: if (isGameMatch) 0 else shift
            )

            viewModel.dispatch(
                action = RemoteAction(
                    event = RemoteActionEvent.ScoreAdded,
                    data = RemoteActionData(
                        player = player(position),
                        scoreValue = remoteScoreValue
                    )
                )
            )
        }
    }

    private fun sendBaseballPoint(value: Int, type: Point.Type, set: Boolean) {
        viewModel.currentState?.matchData?.run {
            viewModel.dispatch(
                action = RemoteAction(
                    event = RemoteActionEvent.BaseballPointChanged,
                    data = RemoteActionData(
                        player = player(PlayerPosition.First),
                        baseballScoreValue = RemoteBaseballScoreValue(
                            value = value,
                            type = RemoteMapper.toBaseballScoreType(type)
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

    private fun sendCricketPoint(value: Int, type: Point.Type) {
        viewModel.currentState?.matchData?.run {
            viewModel.dispatch(
                action = RemoteAction(
                    event = RemoteActionEvent.CricketPointChanged,
                    data = RemoteActionData(
                        player = player(PlayerPosition.First),
                        cricketScoreValue = RemoteCricketScoreValue(
                            value = value,
                            type = RemoteMapper.toCricketScoreType(type)
                        )
                    )
                )
            )
        }
    }

    private fun sendCricketInning(inning: Int) {
        val action = RemoteActionData(inning = inning)
        viewModel.dispatch(RemoteAction(RemoteActionEvent.CricketInningChanged, action))
    }

    private fun sendBaseballCurrentPlayer(player: Int) {
        val action = RemoteActionData(currentPlayer = player)
        viewModel.dispatch(RemoteAction(RemoteActionEvent.BaseballCurrentPlayerChanged, action))
    }

    private fun sendBattingTeam(player: PlayerPosition) {
        val action = RemoteActionData(battingTeam = player)
        viewModel.dispatch(RemoteAction(RemoteActionEvent.CricketBattingTeamChanged, action))
    }

    private fun sendRacesChanged(races: Int) {
        val action = RemoteActionData(races = races)
        viewModel.dispatch(RemoteAction(RemoteActionEvent.PoolBilliardsRacesChanged, action))
    }

    private fun sendYardsChanged(yards: Int, score: AmericanFootballScore) {
        val newScore = score.copy(
            yards = yards
        )
        val action = RemoteActionData(americanFootballScore = newScore)
        viewModel.dispatch(RemoteAction(RemoteActionEvent.AmericanFootballYardsChanged, action))
    }

    private fun sendYardsSwitchChanged(yardsSwitch: Boolean, score: AmericanFootballScore) {
        val newScore = score.copy(
            yardsSwitch = yardsSwitch
        )
        val action = RemoteActionData(americanFootballScore = newScore)
        viewModel.dispatch(RemoteAction(RemoteActionEvent.AmericanFootballYardsSwitchChanged, action))
    }

    private fun showConnectionErrorDialog() {
        showAlertDialog(
            title = TextResource.of(R.string.error_connecting_to_host_title),
            message = TextResource.of(R.string.error_connecting_to_host_message),
            onPositiveClick = { finish() },
            cancelable = false
        )
    }

    override fun inflateBinding() = ActivityStreamRemoteControlBinding.inflate(layoutInflater)

    private fun fitScoreboardToScreen() {
        binding.parentLayout.run {

            // Returns the scale factors that fit the scoreboard into the space left of the anchor
            // and above the controls, after the margins. For example, an anchor at x = 1000 with a
            // 40 px margin leaves 960 px. A 1200 px wide scoreboard then gives 960 / 1200 = 0.8.
            fun calcActualDimens(width: Int, height: Int): Pair<Float, Float> {
                val horizontalRatio =
                    binding.scoreboardAnchor.x -
                        this@StreamRemoteControlActivity.resources.getDimension(R.dimen.marginSuperBig)

                val verticalRatio = binding.controlsView.y -
                    this@StreamRemoteControlActivity.resources.getDimension(R.dimen.marginDoubleSuperBig)

                val actualWidth = horizontalRatio / width
                val actualHeight = verticalRatio / height

                return actualWidth to actualHeight
            }

            fun sizeScoreboard(width: Int, height: Int) {
                val (actualWidth, actualHeight) = calcActualDimens(width, height)
                // The smaller factor wins, so the scoreboard fits in both directions and keeps its
                // aspect ratio. For example, 0.8 wide and 0.6 high gives 0.6 on both axes. The
                // list always has two entries.
                val actualScale = listOf(actualWidth, actualHeight).minOrNull()

                actualScale?.let {
                    with(binding.scoreboard) {
                        scaleX = it
                        scaleY = it
                        // With the pivot at the top-left corner, scaling keeps that corner in
                        // place instead of shrinking toward the centre.
                        pivotX = 0f
                        pivotY = 0f
                    }
                }
            }

            fun retrySizingScoreboard() {
                val width = binding.scoreboard.width
                val height = binding.scoreboard.height
                if (width != 0 && height != 0) {
                    // Set before scaling so that a pending delayed report sees the success and
                    // stays silent.
                    scoreboardSized = true
                    sizeScoreboard(width, height)
                    return
                }

                // Width or height of zero means the scoreboard has not been measured yet. Go
                // through the layout check again instead of scaling by a zero size. Each call that
                // ends here passes the scheduling guard below, so the failure is reported at most
                // once.
                fitScoreboardToScreen()

                // Report once if the scoreboard still has no size after the delay
                if (!crashSendingScheduled) {
                    // Set before the timer starts, so repeated zero-size attempts schedule a
                    // single delayed report.
                    crashSendingScheduled = true

                    Completable.timer(
                        crashSendingDelay,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                        .bindUntilEvent(this@StreamRemoteControlActivity, ActivityEvent.DESTROY)
                        .subscribe {
                            // Sizing may have succeeded during the five-second wait. In that case
                            // nothing is logged.
                            if (scoreboardSized) return@subscribe
                            Timber.e(IllegalStateException("Scoreboard size is 0"))
                        }
                }
            }

            // While the parent is unmeasured or a layout pass is pending, view positions and sizes
            // are not final. Sizing waits for the next layout change.
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so each deferral sizes the scoreboard
                        // once instead of on every later layout change.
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
     * The captured score is the one from the render that created this listener. Only the down is
     * replaced in the copy.
     */
    private fun createDownListener(currentScore: AmericanFootballScore) = object : AmericanFootballDownView.Listener {
        override fun onDownChanged(down: Int) {
            val newScore = currentScore.copy(down = down)
            val action = RemoteActionData(americanFootballScore = newScore)
            viewModel.dispatch(RemoteAction(RemoteActionEvent.AmericanFootballDownChanged, action))
        }
    }

    private fun showNextSetDialog(resendResult: Boolean) {
        dialogsFactory.showNextSetDialog(
            onReject = {
                if (resendResult) {
                    viewModel.dispatch(
                        RemoteAction(RemoteActionEvent.ModalRejected)
                    )
                }
            },
            onAccept = {
                viewModel.dispatch(
                    RemoteAction(event = RemoteActionEvent.NextSetPeriod)
                )
            }
        )
    }

    private fun showPreviousSetDialog() {
        dialogsFactory.showPreviousSetDialog(
            onPrevious = {
                viewModel.dispatch(RemoteAction(event = RemoteActionEvent.PreviousSetPeriod))
            }
        )
    }

    private fun showAddPeriodDialog() =
        dialogsFactory.showAddPeriod(
            onAccept = {
                viewModel.dispatch(
                    RemoteAction(event = RemoteActionEvent.PeriodAdded)
                )
            }
        )

    private fun showRemovePeriodDialog() =
        dialogsFactory.showRemovePeriodDialog(
            onRemove = {
                viewModel.dispatch(
                    RemoteAction(event = RemoteActionEvent.PeriodRemoved)
                )
            }
        )

    private fun showTiebreakModal() =
        dialogsFactory.tiebreak(
            onReject = {
                viewModel.dispatch(
                    RemoteAction(RemoteActionEvent.ModalRejected)
                )
            },
            onAccept = {
                viewModel.dispatch(
                    RemoteAction(RemoteActionEvent.TiebreakAccepted)
                )
            }
        )

    private fun showSetOrPeriodDialog() {
        dialogsFactory.showSetOrPeriodDialog(
            onItemSelect = { type ->
                when (type) {
                    // Choosing Set moves to the next set or period, and choosing Period adds a
                    // period.
                    SetPeriodChangeType.Set ->
                        viewModel.dispatch(
                            RemoteAction(event = RemoteActionEvent.NextSetPeriod)
                        )
                    SetPeriodChangeType.Period ->
                        viewModel.dispatch(
                            RemoteAction(event = RemoteActionEvent.PeriodAdded)
                        )
                }
            }
        )
    }

    private fun showPreviousSetPeriodDialog() =
        dialogsFactory.showPreviousSetPeriodDialog(
            onPrevious = {
                viewModel.dispatch(
                    RemoteAction(RemoteActionEvent.PreviousSetPeriod)
                )
            }
        )

    private fun toggleBaseOccupied(value: Int) {
        val bases = viewModel.currentState?.matchData?.score?.bases

        bases!!.run {
            // Bases are held as strings, and a click toggles the clicked base in or out of the
            // list. The list in the current state is changed in place before the update is sent.
            // This throws if the state carries no bases.
            if (contains(value.toString())) {
                remove(value.toString())
            } else {
                add(value.toString())
            }
        }

        // The receiver gets the bases as integers. For example, stored "1" and "3" are sent as 1
        // and 3.
        val updatedBases = bases.map { base -> base.toInt() }

        viewModel.dispatch(
            RemoteAction(
                event = RemoteActionEvent.BaseballCurrentBaseChanged,
                data = RemoteActionData(bases = updatedBases)
            )
        )
    }

    /**
     * Shown when the remote side goes offline, and the scoreboard timer is stopped first.
     */
    private fun showStreamFinished() = showAlertDialog(
        title = TextResource.of(R.string.stream_finished)
    )

    private fun showControlTakenAway() = showAlertDialog(
        title = TextResource.of(R.string.control_taken_away)
    )

    private fun openTimerDialog() {
        dialogsFactory.showTimerDialog(
            time = binding.scoreboard.currentScoreboard.chronometer.displayedTime,
            isCountDown = binding.scoreboard.currentScoreboard.chronometer.isCountDown,
            onDone = { isCountDown, timeInMillis ->
                val timeInSeconds = timeInMillis.div(1000)
                val timerDataAction = RemoteActionData(
                    timerSeconds = when (isCountDown) {
                        // A countdown always restarts its elapsed time from 0 and carries its
                        // length as the end time. A count-up starts from the chosen time and has
                        // no end time.
                        true -> 0L
                        false -> timeInSeconds
                    }
                )

                viewModel.dispatch(RemoteAction(RemoteActionEvent.TimerUpdated, timerDataAction))

                val timerTypeAction = RemoteActionData(
                    timerType = RemoteTimerType(
                        endSeconds = when (isCountDown) {
                            // The timer value is dispatched before the timer type. Both actions
                            // are sent on every confirm.
                            true -> timeInSeconds
                            false -> null
                        }
                    )
                )

                viewModel.dispatch(RemoteAction(RemoteActionEvent.TimerTypeUpdated, timerTypeAction))
            }
        )
    }
}
