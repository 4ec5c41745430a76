/*
 * Renders curling scores as one segment per set, from 1 to currentSet, marking each finished set
 * with its higher scorer and styling the last set as current. Before building the segments it
 * places the hammer marker for the side stored in curlingPlayerHammerPosition.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import com.fenmero.rankedin.common.views.scoreboard.BasketballScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.CurlingScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class CurlingScorePresentation : WidgetScorePresentation {

    override val sportType: SportType
        get() = SportType.Curling

    /**
     * Requires currentScoreboard to be a CurlingScoreboardView; any other scoreboard makes the
     * cast on the first line throw ClassCastException.
     */
    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        (view.currentScoreboard as CurlingScoreboardView).setHammerPosition(match.entity.curlingPlayerHammerPosition)
        view.currentScoreboard.scoresLayout.removeAllViews()

        val currentSet = match.entity.currentSet
        // If currentSet is 0 the loop adds nothing, and only the hammer is updated.
        for (i in 1..currentSet) {
            val firstPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.First)
            val secondPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.Second)

            val newView = createScoreSegment(view.context,
                view.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString(),
            )
            newView.setOrientation(isBasketball = view.currentScoreboard is BasketballScoreboardView)

            // A tied finished set, e.g. 2-2, gets neither winner mark.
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
