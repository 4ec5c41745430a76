/*
 * Hosts exactly one sport-specific scoreboard view inside this FrameLayout and swaps it when the
 * scoreboard type changes. Match data comes in through updateFromMatch (a stored manual match) or
 * updateFromRemote (a remote device). Either path first settles the type, which may rebuild the
 * child view, and then writes players, customization, scores and the period label into
 * currentScoreboard. Visibility flags and chronometer listeners are held here rather than in the
 * child, so createScoreboardView can apply them again to every new child. recreateScoreboard also
 * carries the running timer's data across each swap.
 */
package com.fenmero.rankedin.common.views.scoreboard

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.rankedin.common.views.BaseballScoreboardView
import com.fenmero.rankedin.common.views.CricketScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.extensions.ordinalSuffix
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.TimerState
import com.fenmero.rankedin.shared.views.CustomChronometer
import com.fenmero.rankedin.shared.views.ExtChronometer

/**
 * Each scoreboard type maps to one child view class, and light and dark variants of a type share
 * that class.
 */
class ScoreboardParentView
/**
 * Generates the (Context) and (Context, AttributeSet) constructors that Java callers and XML
 * inflation look for.
 */
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Only setScoreboardType changes this, and it rebuilds the child view whenever the value
    // actually changes.
    var type: ScoreboardType = ScoreboardType.Long
        private set
    // Stored only through setPositionAndSize; nothing in this class reads it to lay itself out.
    var size: ScoreboardSize = ScoreboardSize.NORMAL
        private set
    var position: ScoreboardPosition = ScoreboardPosition.TOP_LEFT
        private set

    // Always points at the child view that is currently attached; createScoreboardView replaces
    // it.
    lateinit var currentScoreboard: ScoreboardView
        private set

    // Held here so that setupChronometer can attach it again to the chronometer of each rebuilt
    // scoreboard.
    private var tickListener: CustomChronometer.OnChronometerTickListener? = null
    private var countTypeListener: ((Boolean) -> Unit)? = null
    private var countdownButton: ImageView? = null

    private var timerSet = false

    var isTimerSet: Boolean
        get() = timerSet
        set(value) {
            timerSet = value
        }

    // For these types the two player names are padded to equal visual length instead of being
    // shown as given.
    private val paddedNameTypes =
            listOf(
                    ScoreboardType.Basketball,
                    ScoreboardType.BasketballDark,
                    ScoreboardType.PoolBilliards,
                    ScoreboardType.PoolBilliardsDark,
                    ScoreboardType.AmericanFootball,
                    ScoreboardType.AmericanFootballDark,
                    ScoreboardType.Hockey,
                    ScoreboardType.HockeyDark,
            )

    // recreateScoreboard hides the chronometer for these types even when timerVisible is true.
    private val hiddenChronometerTypes =
            listOf(
                    ScoreboardType.PoolBilliards,
                    ScoreboardType.PoolBilliardsDark,
                    ScoreboardType.Cricket,
                    ScoreboardType.CricketDark,
                    ScoreboardType.Curling,
                    ScoreboardType.CurlingDark,
            )

    // region Visibility
    var logoVisible = true
        set(value) {
            // The field is stored before the view is touched, so applyVisibility can push the same
            // value onto a newly created scoreboard.
            field = value
            currentScoreboard.logo.visibility = if (value) View.VISIBLE else View.GONE
        }
    var periodVisible = true
        set(value) {
            field = value
            currentScoreboard.period.visibility = if (value) View.VISIBLE else View.GONE
        }
    var timerVisible = true
        set(value) {
            field = value
            currentScoreboard.chronometer.visibility = if (value) View.VISIBLE else View.GONE
        }
    // Has no custom setter, so assigning it changes no view; the logo views are shown or hidden by
    // updateLogotypes.
    var arePlayersLogotypesVisible = true
        private set
    var arePlayersColorsVisible = true
        set(value) {
            field = value
            currentScoreboard.firstPlayerColor.visibility =
                    if (arePlayersColorsVisible) View.VISIBLE else View.GONE
            currentScoreboard.secondPlayerColor.visibility =
                    if (arePlayersColorsVisible) View.VISIBLE else View.GONE
        }

    // endregion

    init {
        // Initialize scoreboard
        currentScoreboard = LongScoreboardView(context)

        createScoreboardView()
    }

    // Only Baseball and Cricket types are shortened to at most three characters; for example
    // "Tigers" becomes "Tig", and "Ox" stays "Ox".
    private fun abbreviateName(str: String): String {
        return when (type) {
            ScoreboardType.Baseball, ScoreboardType.BaseballDark,
            ScoreboardType.Cricket, ScoreboardType.CricketDark -> str.take(3)
            else -> str
        }
    }

    // region Private methods
    private fun setPaddedPlayerNames(firstPlayer: Player, secondPlayer: Player) {
        // The longer name is shown as is and the shorter one gets two spaces per missing
        // character. For example, "Lakers" (6) against "Heat" (4) shows "    Heat", with the
        // spaces before the second name. In the reverse case the spaces go after a shorter first
        // name. For the types in paddedNameTypes, abbreviateName returns the name unchanged.
        val firstPlayerNameLen = firstPlayer.name.length
        val secondPlayerNameLen = secondPlayer.name.length
        if (firstPlayerNameLen > secondPlayerNameLen) {
            currentScoreboard.firstPlayerName.text = abbreviateName(firstPlayer.name)
            currentScoreboard.secondPlayerName.text =
                    "  ".repeat(firstPlayerNameLen - secondPlayerNameLen) + secondPlayer.name
        } else if (firstPlayerNameLen < secondPlayerNameLen) {
            currentScoreboard.secondPlayerName.text = abbreviateName(secondPlayer.name)
            currentScoreboard.firstPlayerName.text =
                    firstPlayer.name + "  ".repeat(secondPlayerNameLen - firstPlayerNameLen)
        } else {
            currentScoreboard.firstPlayerName.text = abbreviateName(firstPlayer.name)
            currentScoreboard.secondPlayerName.text = abbreviateName(secondPlayer.name)
        }
    }

    private fun updateLogotypes(
            isLogotypesVisible: Boolean,
            firstLogotype: String,
            secondLogotype: String
    ) {
        // A false flag hides both logos whatever their strings hold. A true flag shows each logo
        // only when its logotype string is non-empty.
        if (!isLogotypesVisible) {
            arePlayersLogotypesVisible = false
            currentScoreboard.firstPlayerLogo.visibility = View.GONE
            currentScoreboard.secondPlayerLogo.visibility = View.GONE
            return
        }
        currentScoreboard.firstPlayerLogo.visibility =
                if (firstLogotype == "") View.GONE else View.VISIBLE
        currentScoreboard.secondPlayerLogo.visibility =
                if (secondLogotype == "") View.GONE else View.VISIBLE

        arePlayersLogotypesVisible = true
    }

    // Each assignment goes through a visibility setter, so the current child view is updated
    // immediately.
    private fun applyCustomization(customization: ScoreboardCustomization) {
        logoVisible = customization.isLogoVisible
        periodVisible = customization.isPeriodVisible
        timerVisible = customization.isTimerVisible
        arePlayersColorsVisible = customization.arePlayersColorsVisible
    }

    private fun setScoreboardType(type: ScoreboardType) {
        // Returning early keeps the existing view and its running chronometer when the type is
        // unchanged.
        if (this.type == type) {
            return
        }
        this.type = type

        recreateScoreboard()
    }

    private fun updateWidgetPresentation(sportType: SportType) {
        // A fresh child view has a null presentation, and that null never equals sportType, so a
        // new view always gets a presentation here.
        if (currentScoreboard.widgetScorePresentation?.sportType != sportType) {
            currentScoreboard.widgetScorePresentation = WidgetScorePresentation.forSport(sportType)
        }
    }

    private fun updatePlayers(
            firstPlayer: Player,
            secondPlayer: Player,
    ) {
        // setPaddedPlayerNames is used only for the types in paddedNameTypes. All other types take
        // each name through abbreviateName on its own.
        if (paddedNameTypes.contains(type)) {
            setPaddedPlayerNames(firstPlayer, secondPlayer)
        } else {
            currentScoreboard.firstPlayerName.text = abbreviateName(firstPlayer.name)
            currentScoreboard.secondPlayerName.text = abbreviateName(secondPlayer.name)
        }

        // Set player colors
        currentScoreboard.firstPlayerColor.setColor(firstPlayer.color)
        currentScoreboard.secondPlayerColor.setColor(secondPlayer.color)

        // Set player logotypes
        updatePlayerLogos(firstPlayer, secondPlayer)
    }

    // Each flag is assigned to itself so that its setter runs again against the newly created
    // currentScoreboard.
    private fun applyVisibility() {
        logoVisible = logoVisible
        periodVisible = periodVisible
        timerVisible = timerVisible
        arePlayersLogotypesVisible = arePlayersLogotypesVisible
        arePlayersColorsVisible = arePlayersColorsVisible
    }

    private fun createScoreboardView() {
        // The previous child is removed first, so only one scoreboard is ever attached.
        this.removeAllViews()
        // Initialize scoreboard
        val (scoreboard: ScoreboardView, layout: ConstraintLayout) =
                when (type) {
                    ScoreboardType.Long,
                    ScoreboardType.LongDark ->
                            LongScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.Compat,
                    ScoreboardType.CompatDark ->
                            CompatScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.Basketball,
                    ScoreboardType.BasketballDark ->
                            BasketballScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.Baseball,
                    ScoreboardType.BaseballDark ->
                            BaseballScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.Cricket,
                    ScoreboardType.CricketDark ->
                            CricketScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.PoolBilliards,
                    ScoreboardType.PoolBilliardsDark ->
                            PoolBilliardsScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.AmericanFootball,
                    ScoreboardType.AmericanFootballDark ->
                            AmericanFootballScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.Curling,
                    ScoreboardType.CurlingDark ->
                            CurlingScoreboardView(context).let { Pair(it, it) }
                    ScoreboardType.Hockey,
                    ScoreboardType.HockeyDark ->
                            HockeyScoreboardView(context).let { Pair(it, it) }
                }

        scoreboard.darkMode = type.isDark
        // Must be assigned before setupChronometer and applyVisibility, because both act on
        // currentScoreboard.
        currentScoreboard = scoreboard

        addView(layout)
        setupChronometer(scoreboard.chronometer)
        applyVisibility()
    }

    private fun recreateScoreboard() {
        // Reads the old chronometer's data before createScoreboardView replaces it, so the new
        // chronometer continues from the same timer state.
        val data = currentScoreboard.chronometer.getData()
        createScoreboardView()
        currentScoreboard.chronometer.applyData(data)
        // Runs last so it overrides the chronometer visibility that applyVisibility set inside
        // createScoreboardView.
        currentScoreboard.chronometer.visibility =
                if (hiddenChronometerTypes.contains(type) || !timerVisible) View.GONE else View.VISIBLE
    }

    private fun updatePlayerLogos(firstPlayer: Player, secondPlayer: Player) {
        // An empty logotype sets a null URI, which clears the image so the previous player's logo
        // does not remain.
        if (firstPlayer.logotype != "") {
            currentScoreboard.firstPlayerLogo.setImageURI(Uri.parse(firstPlayer.logotype))
        } else {
            currentScoreboard.firstPlayerLogo.setImageURI(null)
        }
        if (secondPlayer.logotype != "") {
            currentScoreboard.secondPlayerLogo.setImageURI(Uri.parse(secondPlayer.logotype))
        } else {
            currentScoreboard.secondPlayerLogo.setImageURI(null)
        }
    }

    private fun updatePeriod(
            sportType: SportType,
            currentPeriod: Int,
            currentSet: Int,
    ) {
        // Tennis and Padel count sets, and every other sport counts periods; updateFromRemote
        // passes the same value for both.
        val periodNumber =
                when (sportType) {
                    SportType.Tennis -> {
                        currentSet
                    }
                    SportType.Padel -> {
                        currentSet
                    }
                    else -> {
                        currentPeriod
                    }
                }
        val suffix = ordinalSuffix(periodNumber)
        currentScoreboard.period.text =
                when (sportType) {
                    // Only Curling adds " END" after the ordinal text; every other sport shows the
                    // ordinal text alone.
                    SportType.Curling -> {
                        "$suffix END"
                    }
                    else -> {
                        suffix
                    }
                }
    }

    // endregion

    // region Chronometer

    private fun setupChronometer(chronometer: ExtChronometer) {
        // The tick listener and countdown button are attached only after setupCountdown has stored
        // them. countTypeListener is assigned even while it is null.
        tickListener?.also { chronometer.setListener(it) }
        chronometer.countTypeListener = countTypeListener
        countdownButton?.also { chronometer.setAdditionalButtonView(it) }
    }

    // Paused stops the chronometer and writes its time back into the entity. Running restarts from
    // that stored time, and Reset clears the chronometer and zeroes the stored time.
    fun syncTimer(match: ManualMatch) {
        with(match.entity) {
            when (timerState) {
                TimerState.Paused -> {
                    pauseTimer()
                    match.entity.apply {
                        timeWhenTimerStopped = currentScoreboard.chronometer.getTime()
                    }
                }
                TimerState.Running -> {
                    startTimerFrom(timeWhenTimerStopped)
                }
                TimerState.Reset -> {
                    resetTimer()
                    match.entity.apply { timeWhenTimerStopped = 0 }
                }
            }
        }
    }

    fun setTimerData(data: ExtChronometer.TimerData) {
        currentScoreboard.chronometer.applyData(data)
    }

    // With no argument, the default reads the chronometer's own time, so the timer resumes from
    // what is displayed.
    fun startTimerFrom(time: Long = currentScoreboard.chronometer.getTime()) {
        currentScoreboard.chronometer.apply {
            setTime(time)
            start()
        }
    }

    fun pauseTimer() {
        currentScoreboard.chronometer.stop()
    }

    fun resetTimer() {
        currentScoreboard.chronometer.apply {
            // The chronometer is stopped first when it is running, so reset is only ever called on
            // a stopped chronometer.
            if (isRunning) {
                stop()
            }
            reset()
        }
    }

    fun setupCountdown(
            countdownButton: ImageView,
            tickListener: CustomChronometer.OnChronometerTickListener,
            countTypeListener: (Boolean) -> Unit
    ) {
        // Marks the timer as configured; the stored values are reapplied to each later scoreboard
        // by createScoreboardView.
        timerSet = true

        this.tickListener = tickListener
        this.countTypeListener = countTypeListener
        this.countdownButton = countdownButton
        setupChronometer(currentScoreboard.chronometer)
    }

    // endregion

    fun setPositionAndSize(
            scoreboardPosition: ScoreboardPosition,
            scoreboardSize: ScoreboardSize
    ) {
        this.position = scoreboardPosition
        this.size = scoreboardSize
    }

    fun updateFromMatch(match: ManualMatch) {
        with(match.entity) {
            // The type is settled first because it may replace currentScoreboard, and every later
            // step writes to the current child.
            setScoreboardType(scoreboard.type)
            updateWidgetPresentation(sportType)
            updatePlayers(firstPlayer, secondPlayer)
            // Customization comes after updatePlayers, and updateLogotypes then decides logo
            // visibility from the match's own flag.
            applyCustomization(scoreboard)
            updateLogotypes(
                    scoreboard.arePlayersLogotypesVisible,
                    firstPlayer.logotype,
                    secondPlayer.logotype
            )
            // Here the type was already settled before the first presentation call, so this second
            // call only changes something if the presentation's sport no longer matches.
            updateWidgetPresentation(sportType)
            applyMatchDetails(match)
            updatePeriod(sportType, currentPeriod, currentSet)
        }
    }

    fun updateFromRemote(
            firstPlayer: Player,
            secondPlayer: Player,
            matchData: RemoteMatchData,
            scoreboardType: ScoreboardType,
            period: Int
    ) {
        with(matchData) {
            // This call updates the old child's presentation. If setScoreboardType then builds a
            // new view, the second call gives that new view its presentation.
            updateWidgetPresentation(matchData.type)
            setScoreboardType(scoreboardType)
            updateWidgetPresentation(matchData.type)
            updatePlayers(firstPlayer, secondPlayer)

            // These sports show a single remote score. All other sports show per-period scores up
            // to the current period, together with the super tie-break flag.
            if (listOf(
                            SportType.Baseball,
                            SportType.Cricket,
                            SportType.PoolBilliards,
                            SportType.AmericanFootball,
                            SportType.Curling,
                            SportType.IceHockey,
                    )
                    .contains(matchData.type)
            ) {
                // The qualified this is needed because inside with(matchData) a plain this refers
                // to the RemoteMatchData.
                currentScoreboard.widgetScorePresentation?.showRemoteScore(
                        this@ScoreboardParentView,
                        matchData.type,
                        score
                )
            } else {
                currentScoreboard.widgetScorePresentation?.showPeriodScores(
                        this@ScoreboardParentView,
                        matchData.type,
                        getScoresUpToCurrentPeriod(),
                        isSuperTieBreakEnabled,
                )
            }

            updatePeriod(matchData.type, period, period)
        }
    }

    private fun applyMatchDetails(match: ManualMatch) {
        currentScoreboard.widgetScorePresentation?.showManualMatch(this, match)

        (currentScoreboard as? HockeyScoreboardView)?.apply {
            if (match.entity.isPowerPlayPlayerEnabled) {
                setPowerPlayEnabled(match.entity.powerPlayPlayerPosition)
            } else {
                resetPowerPlay()
            }
        }
    }

    companion object
}
