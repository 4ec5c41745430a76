/*
 * Draws a manual tennis match into the scoreboard's scoresLayout: one segment per set holding that
 * set's game count, then a highlighted segment with the current game's points. Each
 * showManualMatch call clears the layout and rebuilds every segment from the match's points.
 * Remote scores, period scores and segment creation all go to the WidgetScorePresentation
 * defaults.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import android.content.Context
import com.fenmero.rankedin.common.views.ChangeScoreView
import com.fenmero.rankedin.common.views.scoreboard.BasketballScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.countGamePoints
import com.fenmero.rankedin.extensions.countSuperTiebreakPointsInSet
import com.fenmero.rankedin.extensions.formatScoreDisplay
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.remotecontrol.device.RemotePeriodScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScore
import com.fenmero.rankedin.shared.model.SportType

class TennisScorePresentation : WidgetScorePresentation {
    /**
     * Always Tennis, even when forSport returns this instance for Padel; formatScoreDisplay below
     * reads the sport from the match entity instead.
     */
    override val sportType: SportType = SportType.Tennis

    override fun createScoreSegment(
        context: Context,
        isDarkMode: Boolean,
        firstPlayerScore: String,
        secondPlayerScore: String
    ): ScoreSegmentView = super.createScoreSegment(context, isDarkMode, firstPlayerScore, secondPlayerScore)

    override fun showRemoteScore(
        view: ScoreboardParentView,
        sportType: SportType,
        remoteScore: RemoteScore
    ) {
        super.showRemoteScore(view, sportType, remoteScore)
    }

    override fun showManualMatch(
        view: ScoreboardParentView,
        match: ManualMatch
    ) {
        with(view.currentScoreboard.scoresLayout) {
            // Drops the previous render's segments before the sets are added again.
            removeAllViews()
            // Runs from set 1 up to and including the current set, so the set in progress also
            // gets a game-count segment; e.g. currentSet 2 gives sets 1 and 2, while currentSet 3
            // with the super tiebreak on gives only sets 1 and 2.
            for (set in 1..match.entity.currentSet) {
                // Only set 3 can be a super tiebreak, and only when the match has it on; such a
                // set is counted in tiebreak points, not games.
                val isSuperTiebreak = set == 3 && match.entity.isSuperTiebreakOn
                // A super tiebreak still being played is left to the current score segment
                if (set != match.entity.currentSet || !isSuperTiebreak) {
                    val scores =
                        if (isSuperTiebreak) {
                            Pair(
                                match.points.countSuperTiebreakPointsInSet(set, PlayerPosition.First),
                                match.points.countSuperTiebreakPointsInSet(set, PlayerPosition.Second)
                            )
                        } else {
                            Pair(
                                match.points.countGamePoints(set, PlayerPosition.First),
                                match.points.countGamePoints(set, PlayerPosition.Second)
                            )
                        }
                    with(
                        createScoreSegment(
                            context = view.context,
                            isDarkMode = view.type.isDark,
                            firstPlayerScore = scores.first.toString(),
                            secondPlayerScore = scores.second.toString()
                        )
                    ) {
                        // Stacks the two scores when the scoreboard is the basketball layout and
                        // places them side by side otherwise.
                        setOrientation(isBasketball = view.currentScoreboard is BasketballScoreboardView)
                        // The set's leader is coloured green, including the set still in progress;
                        // equal counts leave both uncoloured.
                        if (scores.first > scores.second) {
                            setSetWinner(PlayerPosition.First)
                        } else if (scores.first < scores.second) {
                            setSetWinner(PlayerPosition.Second)
                        }
                        view.currentScoreboard.scoresLayout.addView(this)
                    }
                }
            }
        }
        // Added after the loop, so the current points segment is the last child; both strings come
        // from formatScoreDisplay with the current game, current set and the match's tiebreak
        // flags.
        view.currentScoreboard.scoresLayout.addView(
            createScoreSegment(
                context = view.context,
                isDarkMode = view.type.isDark,
                firstPlayerScore = match.points.formatScoreDisplay(
                    game = match.entity.currentGame,
                    set = match.entity.currentSet,
                    scoringPlayerPosition = PlayerPosition.First,
                    viewType = ChangeScoreView.Type.PointsView,
                    isTiebreakOn = match.entity.isTiebreakOn,
                    sportType = match.entity.sportType,
                    isSuperTiebreakOn = match.entity.isSuperTiebreakOn
                ),
                secondPlayerScore = match.points.formatScoreDisplay(
                    game = match.entity.currentGame,
                    set = match.entity.currentSet,
                    scoringPlayerPosition = PlayerPosition.Second,
                    viewType = ChangeScoreView.Type.PointsView,
                    isTiebreakOn = match.entity.isTiebreakOn,
                    sportType = match.entity.sportType,
                    isSuperTiebreakOn = match.entity.isSuperTiebreakOn
                )
            ).also {
                // Applied after createScoreSegment's setScores colours, so the highlight is not
                // overwritten.
                it.setAsCurrentScore(view.type.isDark)
            }
        )
    }

    override fun showPeriodScores(
        view: ScoreboardParentView,
        sportType: SportType,
        periodScores: List<RemotePeriodScore>,
        isInDarkMode: Boolean
    ) {
        super.showPeriodScores(view, sportType, periodScores, isInDarkMode)
    }
}
