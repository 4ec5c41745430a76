/*
 * Renders ice hockey scores as one segment per set, from 1 to the current set, always using the
 * true orientation and optionally tinting segments for a power play.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class HockeyScorePresentation : WidgetScorePresentation {

    override val sportType: SportType
        get() = SportType.IceHockey

    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        view.currentScoreboard.scoresLayout.removeAllViews()

        val currentSet = match.entity.currentSet

        for (i in 1..currentSet) {
            val firstPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.First)
            val secondPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.Second)

            val newView = createScoreSegment(view.context,
                view.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString(),
            )
            newView.setOrientation(isBasketball = true)

            // For currentSet 3, sets 1 and 2 get a winner mark by higher score, and set 3 is
            // styled as current.
            if (i == match.entity.currentSet) newView.setAsCurrentScore(view.type.isDark)
            else if (firstPlayerScore > secondPlayerScore) {
                newView.setSetWinner(PlayerPosition.First)
            } else if (firstPlayerScore < secondPlayerScore) {
                newView.setSetWinner(PlayerPosition.Second)
            }
            // When power play is enabled this call runs for every segment, not only the current
            // one, and passes the side stored in powerPlayPlayerPosition.
            if (match.entity.isPowerPlayPlayerEnabled) newView.setCurrentScoreRed(match.entity.powerPlayPlayerPosition)
            view.currentScoreboard.scoresLayout.addView(newView)
        }
    }
}
