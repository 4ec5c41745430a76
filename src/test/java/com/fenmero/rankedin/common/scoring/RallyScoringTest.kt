/*
 * Drives each sport's scoring logic through a ScoringTestMatch and checks which scores raise the
 * next-set prompt, that the prompt repeats until the set is closed, how undo walks back points and
 * then the set, which sports share one logic object, and how baseball's typed points are added and
 * removed. The next-set listener only increments a counter on the match, so each check reads that
 * counter after the points are in.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.model.manualmatch.PlayerPosition.First
import com.fenmero.rankedin.model.manualmatch.PlayerPosition.Second
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The set-won prompt of the sports scored rally by rally, each family's set length once. */
class RallyScoringTest {

    /** Whether reaching [first]-[second] in [set] raises the next-set prompt. */
    private fun decides(sport: SportType, set: Int, first: Int, second: Int): Boolean {
        // A fresh match for each case, so prompts counted for one score never carry into the next.
        val t = ScoringTestMatch(sport, set)
        t.reach(ScoringLogicInterface.forSportType(sport), first, second)
        // reach alternates the players, so no earlier score can decide the set, and any prompt at
        // all means the final point did.
        return t.nextSetDialogs > 0
    }

    /**
     * Each case maps "set:first-second" to the expected answer; for example, "5:15-13" splits on
     * ':' and '-' into set 5 and a score of 15-13.
     */
    private fun check(sport: SportType, vararg cases: Pair<String, Boolean>) = cases.forEach { (score, expected) ->
        val (set, first, second) = score.split(':', '-').map(String::toInt)
        assertEquals("$sport set $set at $first-$second", expected, decides(sport, set, first, second))
    }

    @Test
    fun eachFamilyDecidesASetAtItsOwnLengthWithTwoClear() {
        // The same 15-13 decides set 5 but not set 4, so the volleyball set length depends on the
        // set number.
        check(SportType.Volleyball, "1:25-23" to true, "1:25-24" to false, "4:15-13" to false, "5:15-13" to true)
        // Beach volleyball is played to 21 in set 2 and to 15 in set 3; at 15-14 the lead is not
        // two clear.
        check(SportType.BeachVolleyball, "2:21-19" to true, "2:15-13" to false, "3:15-13" to true, "3:15-14" to false)
        // 30-29 prompts with a one-point lead, so a badminton set also ends at 30 without a
        // two-point margin.
        check(SportType.Badminton, "1:21-19" to true, "1:21-20" to false, "1:30-29" to true)
        check(SportType.Squash, "1:11-9" to true, "1:11-10" to false)
        check(SportType.Teqball, "1:20-18" to true, "1:20-19" to false)
        // 30-0 raises no prompt for pickleball or other sports.
        check(SportType.Pickleball, "1:30-0" to false)
        check(SportType.OtherSports, "1:30-0" to false)
    }

    @Test
    fun thePromptRepeatsUntilTheSetIsClosed() {
        // A single instance is kept so that closeCurrentSet acts on the same logic the points went
        // through.
        val logic = VolleyballScoringLogicInterface()
        val t = ScoringTestMatch(SportType.Volleyball)
        t.reach(logic, 25, 23)
        // At 25-24 the lead is no longer two clear, so this point raises no prompt.
        t.rallies(logic, Second) // 25-24: open again
        // 26-24 decides the set again and prompts a second time, because the set is still open.
        t.rallies(logic, First)
        assertEquals(2, t.nextSetDialogs)
        logic.closeCurrentSet()
        // After closeCurrentSet, the next point (27-24) raises nothing.
        t.rallies(logic, First)
        assertEquals(2, t.nextSetDialogs)
        // a new set prompts again
        t.match.entity.currentSet = 2
        // The new points carry set 2, so the set-2 score starts from zero and 25-23 prompts a
        // third time.
        t.reach(logic, 25, 23)
        assertEquals(3, t.nextSetDialogs)
    }

    @Test
    fun rallyPointsCarryTheCurrentSetAndTheyAreUndoneOneByOne() {
        val logic = ScoringLogicInterface.forSportType(SportType.Squash)
        val t = ScoringTestMatch(SportType.Squash, set = 2)
        // The game is moved off 1 so that the step back on the empty set can be seen.
        t.match.entity.currentGame = 2
        t.rallies(logic, First, Second)
        assertEquals(listOf(2, 2), t.match.points.map { it.set })
        logic.undoLastPoint(t.match)
        logic.undoLastPoint(t.match)
        assertEquals(0, t.match.points.size)
        // an empty set steps back to the previous set and game
        logic.undoLastPoint(t.match)
        assertEquals(1, t.match.entity.currentSet)
        assertEquals(1, t.match.entity.currentGame)
    }

    @Test
    fun sportsThatShareRulesShareOneLogic() {
        val of = ScoringLogicInterface.Companion::forSportType
        // assertSame checks identity, so each pair of sports must get the very same logic object,
        // not an equal copy.
        assertSame(of(SportType.Tennis), of(SportType.Padel))
        assertSame(of(SportType.Squash), of(SportType.TableTennis))
        assertSame(of(SportType.Pickleball), of(SportType.Roundnet))
        assertSame(of(SportType.OtherSports), of(SportType.Baseball))
        assertSame(of(SportType.OtherSports), of(SportType.Football))
    }

    @Test
    fun baseballCountsBallsStrikesOutsAndInningsAsTypedPoints() {
        val logic = ScoringLogicInterface.forSportType(SportType.Baseball)
        val t = ScoringTestMatch(SportType.Baseball)
        val m = t.match
        listOf(Point.Type.Ball, Point.Type.Ball, Point.Type.Strike, Point.Type.Out, Point.Type.Inning)
            .forEach { logic.addPoint(First, m, it) }
        // Second's rallies are stored as SmallPoint, as the final list shows.
        t.rallies(logic, Second, Second) // runs
        logic.removeLastMatchingPoint(First, m, Point.Type.Ball)
        // First holds only typed counts, so this call removes nothing of First's, as the next
        // assertion shows.
        logic.removeLastPlayerPoint(First, m) // a player's run, never a count
        assertEquals(listOf(Point.Type.Ball, Point.Type.Strike, Point.Type.Out, Point.Type.Inning), m.points.filter { it.scoringPlayerPosition == First }.map { it.type })
        logic.removeLastPlayerPoint(Second, m)
        assertEquals(1, m.points.count { it.scoringPlayerPosition == Second })
        logic.removeAllPointsOfType(m, Point.Type.Strike) // a new batter
        logic.removeLastPointOfType(m, Point.Type.Out)
        // The types that remain keep their insertion order, including Second's one remaining run.
        assertEquals(listOf(Point.Type.Ball, Point.Type.Inning, Point.Type.SmallPoint), m.points.map { it.type })
    }
}
