/*
 * Renders American football scores as one segment per set, from 1 to the current set, with the
 * same current and winner styling as the generic presentation. It also writes a down-and-distance
 * label built from the match's americanFootballScore. That label is the mapper's ordinal for the
 * down, followed by either the yards or the fixed DOWN word, and it goes into the scoreboard's
 * optional americanFootballScoreLayout.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.mapper.AmericanFootballPointsMapper
import com.fenmero.rankedin.mapper.AmericanFootballPointsMapperImpl
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class AmericanFootballScorePresentation : WidgetScorePresentation {

    private val pointsMapper: AmericanFootballPointsMapper = AmericanFootballPointsMapperImpl()

    override val sportType: SportType
        get() = SportType.AmericanFootball

    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        view.currentScoreboard.scoresLayout.removeAllViews()

        val currentSet = match.entity.currentSet
        for (i in 1..currentSet) {
            val firstPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.First)
            val secondPlayerScore = match.points.countPlayerPointsInSet(i, PlayerPosition.Second)
            val scoreboardView = match.entity.americanFootballScore

            val newView = createScoreSegment(view.context,
                view.type.isDark,
                firstPlayerScore.toString(),
                secondPlayerScore.toString(),
            )
            // Orientation is forced to the true case whatever scoreboard view is in use.
            newView.setOrientation(true)
            with(scoreboardView) {
                val downTitle = pointsMapper.toOrdinal(down)
                // With yards turned on and 10 yards the suffix reads "& 10"; otherwise the label
                // ends in DOWN_TEXT.
                val gainedYards: String = when (areYardsTurnOn) {
                    true -> "& $yards"
                    else -> DOWN_TEXT
                }
                // This is skipped when the scoreboard has no such layout; the text does not depend
                // on i, so every pass of the loop writes the same value.
                view.currentScoreboard.americanFootballScoreLayout?.text = "$downTitle $gainedYards"
            }

            if (i == match.entity.currentSet) newView.setAsCurrentScore(view.type.isDark)
            else if (firstPlayerScore > secondPlayerScore) {
                newView.setSetWinner(PlayerPosition.First)
            } else if (firstPlayerScore < secondPlayerScore) {
                newView.setSetWinner(PlayerPosition.Second)
            }

            view.currentScoreboard.scoresLayout.addView(newView)
        }
    }

    private companion object {
        const val DOWN_TEXT = "DOWN"
    }
}
