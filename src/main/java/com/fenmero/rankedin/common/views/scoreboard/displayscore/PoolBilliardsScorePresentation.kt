/*
 * Renders pool billiards as a single segment that is always styled as current. The segment holds
 * each player's points-or-race count and the match's race setting.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.formatPointsOrRaceCount
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class PoolBilliardsScorePresentation : WidgetScorePresentation {

    override val sportType: SportType
        get() = SportType.PoolBilliards

    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        view.currentScoreboard.scoresLayout.removeAllViews()

        // Both sides use the same formatter, so the segment shows whatever formatPointsOrRaceCount
        // returns for each position.
        val firstScore = match.points.formatPointsOrRaceCount(PlayerPosition.First)
        val secondScore = match.points.formatPointsOrRaceCount(PlayerPosition.Second)
        val races = match.entity.poolBilliardsRaces

        val newView = createScoreSegment(view.context,
            view.type.isDark,
            firstScore,
            secondScore,
        )
        // No winner marking applies here, because there are no per-set segments.
        newView.setAsCurrentScore(view.type.isDark)
        newView.setOrientation(isBasketball = true)
        newView.setRaces(races)

        view.currentScoreboard.scoresLayout.addView(newView)
    }
}
