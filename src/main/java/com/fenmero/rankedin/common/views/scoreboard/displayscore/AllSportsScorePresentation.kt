/*
 * Rebuilds the scoreboard's row of score segments for sports without their own presentation,
 * reported as SportType.OtherSports. It clears scoresLayout, then for each set from 1 to the
 * match's current set counts both players' points in that set and adds one segment. Earlier sets
 * show their result, and the last set shows the running score.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import com.fenmero.rankedin.common.views.scoreboard.BasketballScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class AllSportsScorePresentation : WidgetScorePresentation {

    override val sportType: SportType
        get() = SportType.OtherSports

    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        // Clearing first keeps repeated calls from stacking segments left by earlier renders.
        view.currentScoreboard.scoresLayout.removeAllViews()

        val currentSet = match.entity.currentSet
        // With currentSet at 0 or below the range is empty, so the layout stays blank.
        for (i in 1..currentSet) {
            val firstPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.First)
            val secondPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.Second)

            val newView = createScoreSegment(view.context,
                view.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString(),
            )
            newView.setOrientation(isBasketball = view.currentScoreboard is BasketballScoreboardView)

            // The current set is styled as live even when one side leads; a finished set marks its
            // higher scorer, e.g. 6-3 marks First, and a tie marks neither.
            if (i == match.entity.currentSet) newView.setAsCurrentScore(view.type.isDark)
            else if (firstPlayerScore > secondPlayerScore) {
                newView.setSetWinner(PlayerPosition.First)
            } else if (firstPlayerScore < secondPlayerScore) {
                newView.setSetWinner(PlayerPosition.Second)
            }

            view.currentScoreboard.scoresLayout.addView(newView)
        }
    }
}
