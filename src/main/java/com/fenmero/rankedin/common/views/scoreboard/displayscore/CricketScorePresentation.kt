/*
 * Renders a cricket scoreboard that shows only the batting side. It hides the other side's color,
 * name and logo, then writes wickets over runs, the over and ball count, and a target. No score
 * segment is added, so scoresLayout is left empty after being cleared. The target row is shown
 * only in the second inning.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.extensions.formatCricketBallCount
import com.fenmero.rankedin.extensions.formatOverCount
import com.fenmero.rankedin.extensions.formatRunsCount
import com.fenmero.rankedin.extensions.formatTargetCount
import com.fenmero.rankedin.extensions.formatWicketsCount
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.setVisible

class CricketScorePresentation : WidgetScorePresentation {

    override val sportType: SportType
        get() = SportType.Cricket

    override fun showManualMatch(view: ScoreboardParentView, match: ManualMatch) {
        view.currentScoreboard.scoresLayout.removeAllViews()

        val wickets = match.points.formatWicketsCount()
        val runs = match.points.formatRunsCount()
        val overs = match.points.formatOverCount()
        val balls = match.points.formatCricketBallCount()
        // For example, 3 wickets and 120 runs give "3/120".
        val wicketsRuns = "$wickets/$runs"
        // If the formatters return 12 and 3 this reads "OVER 12.3".
        val overBalls = "OVER $overs.$balls"
        val target = "TARGET ${match.points.formatTargetCount()}"

        // Any value other than First shows the second side instead.
        if (match.entity.currentCricketBattingTeam == PlayerPosition.First) {
            view.currentScoreboard.firstPlayerColor.setVisible(true)
            view.currentScoreboard.firstPlayerName.setVisible(true)
            view.currentScoreboard.secondPlayerColor.setVisible(false)
            view.currentScoreboard.secondPlayerName.setVisible(false)

            // The batting side's logo is only ever turned on here; when logos are off or the name
            // is empty, its visibility is left unchanged, while the other side's logo is always
            // hidden.
            if (match.entity.scoreboard.arePlayersLogotypesVisible && match.entity.firstPlayer.name != "") {
                view.currentScoreboard.firstPlayerLogo.setVisible(true)
            }
            view.currentScoreboard.secondPlayerLogo.setVisible(false)
        } else {
            view.currentScoreboard.firstPlayerColor.setVisible(false)
            view.currentScoreboard.firstPlayerName.setVisible(false)
            view.currentScoreboard.secondPlayerColor.setVisible(true)
            view.currentScoreboard.secondPlayerName.setVisible(true)

            if (match.entity.scoreboard.arePlayersLogotypesVisible && match.entity.secondPlayer.name != "") {
                view.currentScoreboard.secondPlayerLogo.setVisible(true)
            }
            view.currentScoreboard.firstPlayerLogo.setVisible(false)
        }

        view.currentScoreboard.cricketTargetLayout?.setVisible(
            when (match.entity.currentCricketInning) {
                2 -> true
                else -> false
            },
        )

        view.currentScoreboard.cricketWicketsRuns?.text = wicketsRuns
        // The target text is written even in the first inning, when its layout is hidden.
        view.currentScoreboard.cricketTarget?.text = target
        view.currentScoreboard.cricketOverBalls?.text = overBalls
    }
}
