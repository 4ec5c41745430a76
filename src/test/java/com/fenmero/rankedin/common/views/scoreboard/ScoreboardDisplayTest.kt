/*
 * Renders preview matches through ScoreboardParentView and reads back what the current scoreboard
 * shows. show copies the preview entity with the sport and scoreboard type under test, applies any
 * per-test edits and passes the points to updateFromMatch. segments then reads each child of the
 * scores layout as a pair of first-player and second-player text. The cases cover a period sport,
 * tennis games and points, the baseball, cricket and pool fields, and the hockey power-play
 * colour.
 */
package com.fenmero.rankedin.common.views.scoreboard

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.fenmero.R
import com.fenmero.databinding.ScoreSegmentViewBinding
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.PlayerPosition.First
import com.fenmero.rankedin.model.manualmatch.PlayerPosition.Second
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.Point.Type
import com.fenmero.rankedin.model.manualmatch.createPreviewMatch
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.shared.model.SportType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each scoreboard shows a manual match's score the way its sport counts it. */
@RunWith(RobolectricTestRunner::class)
class ScoreboardDisplayTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The game is fixed at 1 and the period equals the set, so a period sport sees the set number
     * as its period.
     */
    private fun point(player: com.fenmero.rankedin.model.manualmatch.PlayerPosition, set: Int, type: Type = Type.SmallPoint) =
        Point(scoringPlayerPosition = player, game = 1, set = set, period = set, type = type)

    private fun show(sport: SportType, type: ScoreboardType, points: List<Point>, edit: ManualMatchEntity.() -> Unit = {}) =
        ScoreboardParentView(context).apply {
            updateFromMatch(ManualMatch().also { match ->
                match.entity = createPreviewMatch().let { it.copy(sportType = sport, scoreboard = it.scoreboard.copy(type = type)) }.apply(edit)
                match.points = points.toMutableList()
            })
        }

    /**
     * Each segment is a ViewGroup whose first child is a ScoreSegmentView layout; the pair is
     * (first player's text, second player's text).
     */
    private fun segments(view: ScoreboardParentView) = view.currentScoreboard.scoresLayout.let { layout ->
        (0 until layout.childCount).map { i ->
            ScoreSegmentViewBinding.bind((layout.getChildAt(i) as ViewGroup).getChildAt(0))
                .let { it.firstTextView.text.toString() to it.secondTextView.text.toString() }
        }
    }

    @Test
    fun periodSportsShowEverySetUpToTheCurrentOne() {
        val view = show(SportType.Basketball, ScoreboardType.Basketball,
            listOf(point(First, 1), point(First, 1), point(Second, 1), point(Second, 2))) { currentSet = 2; currentPeriod = 2 }

        // Set 1 holds 2-1 and set 2 holds 0-1, and both sets appear because the current set is 2.
        assertEquals(listOf("2" to "1", "0" to "1"), segments(view))
        // The current period is shown as an ordinal.
        assertEquals("2nd", view.currentScoreboard.period.text.toString())
    }

    @Test
    fun tennisShowsTheGamesOfEachSetThenThePointsOfTheGame() {
        val games = List(6) { point(First, 1, Type.ExplicitGame) } + List(3) { point(Second, 1, Type.ExplicitGame) }
        val view = show(SportType.Tennis, ScoreboardType.Long, games + point(First, 2) + point(First, 2)) { currentSet = 2 }

        // In set 1, six ExplicitGame points for First and three for Second give 6-3. Set 2 has no
        // games yet (0-0), and its two plain points for First show as the tennis score 30-0.
        assertEquals(listOf("6" to "3", "0" to "0", "30" to "0"), segments(view))
        assertEquals("2nd", view.currentScoreboard.period.text.toString())
    }

    @Test
    fun baseballCricketAndPoolFillTheirOwnFields() {
        val baseball = show(SportType.Baseball, ScoreboardType.Baseball,
            listOf(Type.Ball, Type.Ball, Type.Strike, Type.Out, Type.Pitch, Type.SmallPoint).map { point(First, 1, it) })
        // Only the SmallPoint counts as a run; the Balls, Strike, Out and Pitch fill their own
        // fields instead.
        assertEquals(listOf("1" to "0"), segments(baseball))
        // Two Balls and one Strike show as balls, then strikes.
        assertEquals("2 - 1", baseball.currentScoreboard.baseballBallsStrikes!!.text.toString())
        assertEquals("1", baseball.currentScoreboard.baseballOuts!!.text.toString())
        assertEquals("P: 1", baseball.currentScoreboard.baseballPitches!!.text.toString())

        val cricketPoints = listOf(Type.Runs, Type.Runs, Type.Runs, Type.Wickets).map { point(First, 1, it) }
        val firstInning = show(SportType.Cricket, ScoreboardType.Cricket, cricketPoints)
        // Three Runs and one Wicket show as wickets before runs: "1/3".
        assertEquals("1/3", firstInning.currentScoreboard.cricketWicketsRuns!!.text.toString())
        assertEquals(View.GONE, firstInning.currentScoreboard.cricketTargetLayout!!.visibility)
        val secondInning = show(SportType.Cricket, ScoreboardType.Cricket, cricketPoints) { currentCricketInning = 2 }
        // The target row is hidden in the first inning and shown once currentCricketInning is 2.
        assertEquals(View.VISIBLE, secondInning.currentScoreboard.cricketTargetLayout!!.visibility)

        // a race counts for both players
        val pool = show(SportType.PoolBilliards, ScoreboardType.PoolBilliards,
            listOf(point(First, 1), point(First, 1, Type.PoolBilliardRace)))
        // One SmallPoint plus one race gives First 2 and Second 1.
        assertEquals(listOf("2" to "1"), segments(pool))
    }

    @Test
    fun hockeyMarksThePowerPlaySide() {
        // Power play is enabled for Second, so only Second's name takes the orange text colour.
        val view = show(SportType.IceHockey, ScoreboardType.Hockey, listOf(point(First, 1))) {
            isPowerPlayPlayerEnabled = true
            updatePowerPlayPlayer(Second)
        }
        val orange = context.getColor(R.color.color_text_orange)
        assertEquals(orange, view.currentScoreboard.secondPlayerName.currentTextColor)
        assertEquals(false, view.currentScoreboard.firstPlayerName.currentTextColor == orange)
    }
}
