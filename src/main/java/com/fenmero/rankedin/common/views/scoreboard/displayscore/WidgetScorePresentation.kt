/*
 * Defines how a sport's scores are put on a scoreboard. Each implementation must render a manual
 * match, while remote scores and period scores go by default through a RemoteScorePresentation
 * built around the implementation itself. createScoreSegment is the shared factory for a filled
 * ScoreSegmentView, and the companion maps a SportType to a shared presentation object.
 */
package com.fenmero.rankedin.common.views.scoreboard.displayscore

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.remotecontrol.device.RemotePeriodScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScore
import com.fenmero.rankedin.shared.model.SportType

interface WidgetScorePresentation {
    val sportType: SportType

    fun showManualMatch(
        view: ScoreboardParentView,
        match: ManualMatch
    )

    fun showRemoteScore(
        view: ScoreboardParentView,
        sportType: SportType,
        remoteScore: RemoteScore
    ) {
        // A new RemoteScorePresentation is built on each call and is handed this presentation.
        val updater = RemoteScorePresentation(this)
        updater.updatePoints(view, sportType, remoteScore)
    }

    fun createScoreSegment(
        context: Context,
        isDarkMode: Boolean,
        firstPlayerScore: String,
        secondPlayerScore: String
    ): ScoreSegmentView {
        val scoreSegment = ScoreSegmentView(context)
        // Fills the full width and height of the parent it is added to, such as a scoreboard's
        // scoresLayout.
        scoreSegment.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        scoreSegment.setScores(isDarkMode, firstPlayerScore, secondPlayerScore)
        return scoreSegment
    }

    fun showPeriodScores(
        view: ScoreboardParentView,
        sportType: SportType,
        periodScores: List<RemotePeriodScore>,
        isInDarkMode: Boolean
    ) {
        RemoteScorePresentation(this).showPeriodScores(view, sportType, periodScores, isInDarkMode)
    }

    /**
     * Each presentation is created once and returned to every caller of forSport, so a
     * presentation must not keep per-view state between calls.
     */
    companion object {

        private val tennisPresentation = TennisScorePresentation()

        private val allSportsPresentation = AllSportsScorePresentation()

        private val baseballPresentation = BaseballScorePresentation()

        private val cricketPresentation = CricketScorePresentation()

        private val poolBilliardsPresentation = PoolBilliardsScorePresentation()

        private val americanFootballPresentation = AmericanFootballScorePresentation()

        private val curlingPresentation = CurlingScorePresentation()

        private val hockeyPresentation = HockeyScorePresentation()

        fun forSport(sportType: SportType): WidgetScorePresentation =
            when (sportType) {
                // Padel shares the tennis presentation; any sport without its own branch falls
                // back to the all-sports one.
                SportType.Tennis, SportType.Padel -> tennisPresentation
                SportType.Baseball -> baseballPresentation
                SportType.Cricket -> cricketPresentation
                SportType.PoolBilliards -> poolBilliardsPresentation
                SportType.AmericanFootball -> americanFootballPresentation
                SportType.Curling -> curlingPresentation
                SportType.IceHockey -> hockeyPresentation
                else -> allSportsPresentation
            }
    }
}
