/*
 * Draws remote-control score data onto a scoreboard view by rebuilding its row of score segments
 * and filling sport-specific widgets. updatePoints picks a private updater by sport, while
 * showPeriodScores handles the remaining set-based sports and is reused by the curling updater.
 * Most updaters clear scoresLayout, add one segment per period (often after merging through
 * RemoteControlUtils.mergePeriodScores), then mark the final segment as current. Segments are
 * built by the wrapped WidgetScorePresentation. Each period is read by index 0 and 1, so it needs
 * at least two player scores.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import com.fenmero.rankedin.R
import com.fenmero.rankedin.common.views.scoreboard.CurlingScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.HockeyScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.mapper.AmericanFootballPointsMapper
import com.fenmero.rankedin.mapper.AmericanFootballPointsMapperImpl
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.remotecontrol.device.RemotePeriodScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreBaseballValueType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreCricketValueType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreValue
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlUtils
import timber.log.Timber

/**
 * Holds no score state of its own. Every call rewrites the passed ScoreboardParentView from the
 * given RemoteScore, so calls can repeat in any order.
 */
class RemoteScorePresentation(
    private val presentation: WidgetScorePresentation
) {
    /**
     * Used only by the American football updater, to turn the down count into the label shown
     * before the yards text.
     */
    private val pointsMapper: AmericanFootballPointsMapper = AmericanFootballPointsMapperImpl()

    /**
     * Appends a segment for the ongoing period after the finished-period segments and highlights
     * it as current. Both values go through formatPoint for the sport, so they show point-style
     * text rather than the raw game number.
     */
    private fun addScoreSegment(
        parentView: ScoreboardParentView,
        firstPlayerScore: RemoteScoreValue,
        secondPlayerScore: RemoteScoreValue,
        gameTypeShortName: SportType
    ) {
        val scoreSegmentView = presentation.createScoreSegment(
            parentView.context,
            parentView.type.isDark,
            firstPlayerScore.formatPoint(gameTypeShortName),
            secondPlayerScore.formatPoint(gameTypeShortName)
        ).also {
            it.setAsCurrentScore(parentView.type.isDark)
        }

        parentView.currentScoreboard.scoresLayout.addView(scoreSegmentView)
    }

    /**
     * Marks which segment is current once the period segments are in place. periods.last() throws
     * NoSuchElementException on an empty list. If both players of the last period have a game
     * value, an extra current segment is appended. Otherwise the last segment already in the
     * layout is highlighted instead.
     */
    private fun addLastPeriodSegment(
        periods: List<RemotePeriodScore>,
        parentView: ScoreboardParentView,
        gameTypeShortName: SportType,
    ) {
        val lastPeriodScores = periods.last().playerScores.map { it.scoreValue }

        val firstPlayerScore = lastPeriodScores[0]
        val secondPlayerScore = lastPeriodScores[1]

        if (hasBothValues(firstPlayerScore, secondPlayerScore)) {
            addScoreSegment(
                parentView,
                firstPlayerScore,
                secondPlayerScore,
                gameTypeShortName
            )
        } else {
            setLastScoreSegmentAsCurrent(parentView)
        }
    }

    /**
     * Only game is checked. Point values are ignored, and one null game is enough to return false.
     */
    private fun hasBothValues(
        firstPlayerScore: RemoteScoreValue,
        secondPlayerScore: RemoteScoreValue,
    ): Boolean {
        return firstPlayerScore.game != null && secondPlayerScore.game != null
    }

    /**
     * Highlights the rightmost ScoreSegmentView in the layout and skips any other child views.
     * last() throws NoSuchElementException if the layout holds no segment.
     */
    private fun setLastScoreSegmentAsCurrent(parentView: ScoreboardParentView) {
        parentView.currentScoreboard.scoresLayout.children
            .filterIsInstance<ScoreSegmentView>()
            .last()
            .setAsCurrentScore(parentView.type.isDark)
    }

    /**
     * Reuses the generic period layout, passing false for isMatchCompleted, and then sets the
     * hammer marker. The cast fails unless currentScoreboard is a CurlingScoreboardView, and the
     * !! throws if curlingHammerPosition is null.
     */
    private fun updateCurlingScore(
        parentView: ScoreboardParentView,
        remoteScore: RemoteScore
    ) {
        showPeriodScores(
            parentView,
            SportType.Curling,
            remoteScore.periodScores,
            false
        )

        (parentView.currentScoreboard as CurlingScoreboardView).setHammerPosition(
            remoteScore.curlingHammerPosition!!)
    }

    /**
     * Rebuilds the football board: a down-and-yards caption, one horizontal segment per merged
     * period, then the current-period marker.
     */
    private fun updateAmericanFootballScore(
        parentView: ScoreboardParentView,
        remoteScore: RemoteScore,
        gameTypeShortName: SportType
    ) {
        parentView.currentScoreboard.scoresLayout.removeAllViews()

        // These three reads use safe calls, so a missing americanFootballScore gives nulls here.
        // The !! below then throws on a null areYardsTurnOn.
        val americanFootballScore = remoteScore.americanFootballScore?.yards
        val areYardsTurnedOn = remoteScore.americanFootballScore?.areYardsTurnOn

        val qty = remoteScore.americanFootballScore?.down

        val down = pointsMapper.toOrdinal(qty)
        // With yards on and yards 10 the caption becomes "<down> & 10". With yards off it becomes
        // "<down> DOWN".
        val yards = if (areYardsTurnedOn!!) {
            "& $americanFootballScore"
        } else "DOWN"

        parentView.currentScoreboard.americanFootballScoreLayout?.text = "$down $yards"

        val overAllScores = RemoteControlUtils.mergePeriodScores(
            SportType.AmericanFootball,
            remoteScore.periodScores
        )

        // Each merged period shows its game value, or falls back to point when game is null. Both
        // are Int, so no formatting is applied.
        overAllScores.forEach { periodScore ->
            val scoreValues: List<Int> = periodScore.playerScores.map {
                it.scoreValue.game ?: it.scoreValue.point
            }

            val firstPlayerScore = scoreValues[0]
            val secondPlayerScore = scoreValues[1]

            val scoreSegmentView = presentation.createScoreSegment(
                parentView.context,
                parentView.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString()
            ).also {
                it.setOrientation(true)
            }

            parentView.currentScoreboard.scoresLayout.addView(scoreSegmentView)
        }

        // Gets the merged list, so "last period" here means the last merged entry rather than the
        // last raw period.
        addLastPeriodSegment(overAllScores, parentView, gameTypeShortName)

    }

    /**
     * Baseball segments are laid out with orientation false and show formatPoint text. Counters,
     * bases, batter icon and visibility are set after the current-period marker.
     */
    private fun updateBaseballScore(
        parentView: ScoreboardParentView,
        score: RemoteScore,
        gameTypeShortName: SportType
    ) {
        parentView.currentScoreboard.scoresLayout.removeAllViews()
        val periods = score.periodScores

        periods.forEach { periodScore ->
            val scoreValues = periodScore.playerScores.map {
                it.scoreValue.formatPoint(gameTypeShortName)
            }

            val firstPlayerScore = scoreValues[0]
            val secondPlayerScore = scoreValues[1]

            val scoreSegmentView = presentation.createScoreSegment(
                parentView.context,
                parentView.type.isDark,
                firstPlayerScore,
                secondPlayerScore
            ).also {
                it.setOrientation(false)
            }

            parentView.currentScoreboard.scoresLayout.addView(scoreSegmentView)
        }

        addLastPeriodSegment(periods, parentView, gameTypeShortName)

        // Each counter is the first entry of its type. A missing entry, or a null baseballScores
        // list, leaves the value null.
        val outsCount = score.baseballScores?.firstOrNull {
            it.type == RemoteScoreBaseballValueType.OUTS
        }?.pointValue

        val ballsCount = score.baseballScores?.firstOrNull {
            it.type == RemoteScoreBaseballValueType.BALLS
        }?.pointValue

        val strikesCount = score.baseballScores?.firstOrNull {
            it.type == RemoteScoreBaseballValueType.STRIKES
        }?.pointValue

        // For example, 2 balls and 1 strike give "2 - 1".
        val ballsStrikes = "$ballsCount - $strikesCount"

        val numberOfPitches = score.baseballScores?.firstOrNull {
            it.type == RemoteScoreBaseballValueType.PITCHES
        }?.pointValue

        val pitchesText = "P: $numberOfPitches"

        val inning = score.baseballScores?.firstOrNull {
            it.type == RemoteScoreBaseballValueType.INNING
        }?.pointValue

        // Both throw NullPointerException when the remote score has no current bases or batter.
        val bases = score.currentBaseballBases!!
        val currentPlayer = score.currentBaseballPlayer!!

        parentView.currentScoreboard.baseballOuts?.text = outsCount
        parentView.currentScoreboard.baseballBallsStrikes?.text = ballsStrikes
        parentView.currentScoreboard.baseballPitches?.text = pitchesText
        parentView.currentScoreboard.baseballInnings?.text = inning
        parentView.currentScoreboard.baseballBases?.setSelectedBases(bases)

        // A value of 1 picks the lefty icon and 2 the righty icon. Each has a white variant for
        // dark boards and a dark variant otherwise, and any other value leaves the current image
        // as it is.
        when (currentPlayer) {
            1 -> {
                if (parentView.type.isDark) {
                    parentView.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(parentView.context, R.drawable.player_lefty_white)
                    )
                } else {
                    parentView.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(parentView.context, R.drawable.player_lefty_dark)
                    )
                }
            }

            2 -> {
                if (parentView.type.isDark) {
                    parentView.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(parentView.context, R.drawable.player_righty_white)
                    )
                } else {
                    parentView.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(parentView.context, R.drawable.player_righty_dark)
                    )
                }
            }

            else -> {}
        }

        // Baseball shows pitches in place of the period label and clock.
        parentView.currentScoreboard.period.setVisible(false)
        parentView.currentScoreboard.chronometer.setVisible(false)
        parentView.currentScoreboard.baseballPitches?.setVisible(true)
    }

    /**
     * Cricket uses no period segments. The layout is cleared and the score is shown only through
     * the cricket text views.
     */
    private fun updateCricketScore(
        parentView: ScoreboardParentView,
        remoteScore: RemoteScore
    ) {
        parentView.currentScoreboard.scoresLayout.removeAllViews()

        // Each value is the first cricket entry of its type. A missing entry or list leaves it
        // null.
        val wickets = remoteScore.cricketScores?.firstOrNull {
            it.type == RemoteScoreCricketValueType.WICKETS
        }?.pointValue

        val runs = remoteScore.cricketScores?.firstOrNull {
            it.type == RemoteScoreCricketValueType.RUNS
        }?.pointValue

        val overs = remoteScore.cricketScores?.firstOrNull {
            it.type == RemoteScoreCricketValueType.OVER
        }?.pointValue

        val balls = remoteScore.cricketScores?.firstOrNull {
            it.type == RemoteScoreCricketValueType.BALLS
        }?.pointValue

        val target = remoteScore.cricketScores?.firstOrNull {
            it.type == RemoteScoreCricketValueType.TARGET
        }?.pointValue

        // For example, wickets 3, runs 120, overs 12 and balls 4 give "3/120" and "OVER 12.4".
        val wicketsRuns = "$wickets/$runs"
        val overBalls = "OVER $overs.$balls"
        val targetText = "TARGET $target"

        // Only the batting side's colour and name stay visible. Any value other than First,
        // including null, shows the second side.
        if (remoteScore.currentCricketBattingTeam == PlayerPosition.First) {
            parentView.currentScoreboard.firstPlayerColor.setVisible(true)
            parentView.currentScoreboard.firstPlayerName.setVisible(true)
            parentView.currentScoreboard.secondPlayerColor.setVisible(false)
            parentView.currentScoreboard.secondPlayerName.setVisible(false)
        } else {
            parentView.currentScoreboard.firstPlayerColor.setVisible(false)
            parentView.currentScoreboard.firstPlayerName.setVisible(false)
            parentView.currentScoreboard.secondPlayerColor.setVisible(true)
            parentView.currentScoreboard.secondPlayerName.setVisible(true)
        }

        // The target row is shown only in the second inning.
        parentView.currentScoreboard.cricketTargetLayout?.setVisible(
            remoteScore.currentCricketInning == 2
        )
        parentView.currentScoreboard.cricketWicketsRuns?.text = wicketsRuns
        parentView.currentScoreboard.cricketTarget?.text = targetText
        parentView.currentScoreboard.cricketOverBalls?.text = overBalls
        parentView.currentScoreboard.period.setVisible(false)
        parentView.currentScoreboard.chronometer.setVisible(false)
    }

    /**
     * Hockey marks the current segment itself instead of calling addLastPeriodSegment, so it can
     * also tint that segment for a power play.
     */
    private fun updateHockeyScore(
        parentView: ScoreboardParentView,
        score: RemoteScore
    ) {
        parentView.currentScoreboard.scoresLayout.removeAllViews()

        // Periods are merged under the IceHockey rules before one horizontal segment is drawn per
        // merged entry, showing game or else point.
        val overAllScores = RemoteControlUtils.mergePeriodScores(
            SportType.IceHockey,
            score.periodScores
        )
        overAllScores.forEach { periodScore ->
            val scoreValues: List<Int> = periodScore.playerScores.map {
                it.scoreValue.game ?: it.scoreValue.point
            }
            val firstPlayerScore = scoreValues[0]
            val secondPlayerScore = scoreValues[1]

            val scoreSegmentView = presentation.createScoreSegment(
                parentView.context,
                parentView.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString()
            ).also {
                it.setOrientation(true)
            }

            parentView.currentScoreboard.scoresLayout.addView(scoreSegmentView)
        }

        // A null flag counts as disabled.
        val isPowerPlayEnabled = score.hockeyPowerPlayEnabled == true
        val hockeyPowerPlayPlayerPosition = score.hockeyPowerPlayPosition

        // last() throws NoSuchElementException when the merged list produced no segments. The red
        // tint applies only when power play is on and a side is known.
        parentView.currentScoreboard.scoresLayout.children
            .filterIsInstance<ScoreSegmentView>()
            .last()
            .apply {
                setAsCurrentScore(parentView.type.isDark)
                if (isPowerPlayEnabled && hockeyPowerPlayPlayerPosition != null) {
                    setCurrentScoreRed(hockeyPowerPlayPlayerPosition)
                }
            }

        // When power play is on but the position is null, the board neither enables nor resets
        // power play, so the earlier state stays. Both branches need a HockeyScoreboardView.
        if (isPowerPlayEnabled) {
            hockeyPowerPlayPlayerPosition?.let {
                (parentView.currentScoreboard as HockeyScoreboardView).setPowerPlayEnabled(it)
            }
        } else {
            (parentView.currentScoreboard as HockeyScoreboardView).resetPowerPlay()
        }
    }

    /**
     * Pool periods are not merged. Each segment shows raw point values and carries the race
     * settings.
     */
    private fun updatePoolBilliardsScore(
        parentView: ScoreboardParentView,
        score: RemoteScore,
        gameTypeShortName: SportType
    ) {
        parentView.currentScoreboard.scoresLayout.removeAllViews()

        val races = score.poolBilliardsRaces
        val periods = score.periodScores

        periods.forEach { periodScore ->
            val scoreValues = periodScore.playerScores.map {
                it.scoreValue.point
            }

            val firstPlayerScore = scoreValues[0]
            val secondPlayerScore = scoreValues[1]

            val scoreSegmentView = presentation.createScoreSegment(
                parentView.context,
                parentView.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString()
            ).also {
                it.setOrientation(true)
                // Runs once per period, so a null poolBilliardsRaces throws only when there is at
                // least one period.
                it.setRaces(races!!)
            }

            parentView.currentScoreboard.scoresLayout.addView(scoreSegmentView)
        }

        addLastPeriodSegment(periods, parentView, gameTypeShortName)

    }

    /**
     * Sports without a branch, such as Tennis or Padel, are only logged here and are drawn through
     * showPeriodScores instead.
     */
    fun updatePoints(
        view: ScoreboardParentView,
        sportType: SportType,
        remoteScore: RemoteScore,
    ) {
        when (sportType) {
            SportType.Baseball -> updateBaseballScore(view, remoteScore, sportType)
            SportType.Cricket -> updateCricketScore(view, remoteScore)
            SportType.PoolBilliards -> updatePoolBilliardsScore(
                view,
                remoteScore,
                sportType
            )

            SportType.AmericanFootball -> updateAmericanFootballScore(
                view,
                remoteScore,
                sportType
            )

            SportType.Curling -> updateCurlingScore(view, remoteScore)
            SportType.IceHockey -> updateHockeyScore(view, remoteScore)
            else -> Timber.d("Cant update points, unknown sport")
        }
    }

    /**
     * Rebuilds the segment row from merged periods, then marks the current period using the
     * unmerged periodScores list.
     */
    fun showPeriodScores(
        view: ScoreboardParentView,
        sportType: SportType,
        periodScores: List<RemotePeriodScore>,
        isMatchCompleted: Boolean
    ) {
        view.currentScoreboard.scoresLayout.removeAllViews()

        val eachPointCount = periodScores.size
        val overAllScores = RemoteControlUtils.mergePeriodScores(sportType, periodScores)

        when (sportType) {
            SportType.Tennis,
            SportType.Padel -> {

                // Uses an index loop so the entry at index 2 can be treated differently once the
                // match is completed.
                for (i in overAllScores.indices) {
                    val periodScoreValues = overAllScores[i]
                    val shouldHidePointCount = i == 2 && isMatchCompleted

                    // In a completed match the entry at index 2 is skipped when it is the last
                    // one. For example, with three merged entries, indices 0 and 1 show game
                    // values and index 2 is not drawn. With four entries, index 2 shows
                    // formatPoint text and index 3 shows its game value.
                    if (shouldHidePointCount && i == overAllScores.indices.last) continue

                    val scoreValues: List<Any?> = periodScoreValues.playerScores.map {
                        if (shouldHidePointCount) {
                            it.scoreValue.formatPoint(sportType)
                        } else it.scoreValue.game
                    }

                    val firstPlayerScore = scoreValues[0]
                    val secondPlayerScore = scoreValues[1]

                    val scoreSegmentView = presentation.createScoreSegment(
                        view.context,
                        view.type.isDark,
                        firstPlayerScore.toString(),
                        secondPlayerScore.toString()
                    ).also {
                        it.setOrientation(false)
                    }

                    view.currentScoreboard.scoresLayout.addView(scoreSegmentView)
                }
            }

            else -> {
                // Any other sport shows game where present, or else the formatPoint text for that
                // sport.
                overAllScores.forEach { periodScore ->
                    val scoreValues: List<Any> = periodScore.playerScores.map {
                        it.scoreValue.game ?: it.scoreValue.formatPoint(sportType)
                    }

                    val firstPlayerScore = scoreValues[0]
                    val secondPlayerScore = scoreValues[1]

                    val scoreSegmentView = presentation.createScoreSegment(
                        view.context,
                        view.type.isDark,
                        firstPlayerScore.toString(),
                        secondPlayerScore.toString()
                    ).also {
                        it.setOrientation(false)
                    }

                    view.currentScoreboard.scoresLayout.addView(scoreSegmentView)
                }
            }
        }
        // Takes the raw periodScores, so its last() and its game checks refer to the last unmerged
        // period.
        addLastPeriodSegment(periodScores, view, sportType)
    }
}
