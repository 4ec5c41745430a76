/*
 * Renders a baseball scoreboard as one score segment plus side widgets: bases, the current player
 * icon, outs, balls and strikes, pitch count and innings. Extension functions format every value
 * from match.points, and each value is written into an optional scoreboard view, so a scoreboard
 * that lacks one of these views just skips it. Unlike the set-based presentations there is no
 * per-set loop and no winner or current-set styling.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import androidx.appcompat.content.res.AppCompatResources
import com.fenmero.rankedin.R
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.formatBallCount
import com.fenmero.rankedin.extensions.formatInningCount
import com.fenmero.rankedin.extensions.formatOutCount
import com.fenmero.rankedin.extensions.formatPitchCount
import com.fenmero.rankedin.extensions.formatSmallPointCount
import com.fenmero.rankedin.extensions.formatStrikeCount
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType

class BaseballScorePresentation : WidgetScorePresentation {

    override val sportType: SportType
        get() = SportType.Baseball

    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        // The layout is cleared so that only the single segment added below remains.
        view.currentScoreboard.scoresLayout.removeAllViews()
        val firstPlayerScore = match.points.formatSmallPointCount(PlayerPosition.First)
        val secondPlayerScore = match.points.formatSmallPointCount(PlayerPosition.Second)
        val outs = match.points.formatOutCount()
        val ballsStrikes =
            "${match.points.formatBallCount()} - ${match.points.formatStrikeCount()}"
        val pitchCount = "P: ${match.points.formatPitchCount()}"
        val inningCount = match.points.formatInningCount()

        val newView = createScoreSegment(view.context,
            view.type.isDark,
            firstPlayerScore,
            secondPlayerScore,
        )
        newView.setOrientation(isBasketball = false)

        // The !! argument is only evaluated when baseballBases exists; in that case
        // currentBaseballBases must be non-null, or a NullPointerException is thrown.
        view.currentScoreboard.baseballBases?.setSelectedBases(match.entity.currentBaseballBases!!)
        // Value 1 picks the leg icon and value 2 the bat-and-gloves icon, using the _half
        // drawables on dark themes; any other value leaves the icon as it was.
        when (match.entity.currentBaseballPlayer) {
            1 -> {
                if (!view.type.isDark) {
                    view.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_leg,
                        ),
                    )
                } else {
                    view.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_leg_half,
                        ),
                    )
                }
            }

            2 -> {
                if (!view.type.isDark) {
                    view.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_bat_and_gloves,
                        ),
                    )
                } else {
                    view.currentScoreboard.baseballPlayer?.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.ic_bat_and_gloves_half,
                        ),
                    )
                }
            }
        }

        // The segment is attached before the text widgets are filled, and none of those widgets
        // reads from it.
        view.currentScoreboard.scoresLayout.addView(newView)
        view.currentScoreboard.baseballOuts?.text = outs
        view.currentScoreboard.baseballBallsStrikes?.text = ballsStrikes
        view.currentScoreboard.baseballPitches?.text = pitchCount
        view.currentScoreboard.baseballInnings?.text = inningCount
    }
}
