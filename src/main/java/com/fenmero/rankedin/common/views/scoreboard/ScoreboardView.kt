/*
 * Views each scoreboard layout exposes, so one piece of code can fill any of them. Player names,
 * colours and logos, the scores row, the timer and the period are present on every implementation,
 * while the sport-specific views are nullable.
 */
package com.fenmero.rankedin.common.views.scoreboard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

interface ScoreboardView {

    var widgetScorePresentation: WidgetScorePresentation?

    var darkMode: Boolean

    val scoresLayout: LinearLayout

    val logo: ImageView

    val firstPlayerColor: PlayerColorView

    val firstPlayerLogo: ImageView

    val firstPlayerName: TextView

    val secondPlayerColor: PlayerColorView

    val secondPlayerLogo: ImageView

    val secondPlayerName: TextView

    val chronometer: ExtChronometer

    /**
     * Null on a layout without an American football score line, so callers must skip it there.
     */
    val americanFootballScoreLayout: TextView?

    val period: TextView

    /**
     * The baseball and cricket views below are nullable for the same reason: a layout that lacks
     * them returns null.
     */
    val baseballInnings: TextView?

    val baseballPlayer: ImageView?

    val baseballPitches: TextView?

    val baseballBallsStrikes: TextView?

    val baseballOuts: TextView?

    val baseballBases: BaseballScoreboardBaseView?

    val cricketOverBalls: TextView?

    val cricketTarget: TextView?

    val cricketWicketsRuns: TextView?

    val cricketTargetLayout: View?

}
