/*
 * Checks the tennis rules: rallies fed through addScoringPoint build up points, games and sets,
 * while scorePoint records a whole game for a player at once. Each test shares one logic object
 * and one match, and JUnit builds a new class instance for each test, so every test starts from
 * set 1 with no points. The tiebreak and super-tiebreak flags are set on the entity directly
 * before scoring, which changes how the rallies are counted. The prompt counters on the match show
 * whether the end of a set asked for a tiebreak, a set change or a new set.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.model.manualmatch.PlayerPosition.First
import com.fenmero.rankedin.model.manualmatch.PlayerPosition.Second
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TennisScoringTest {
    private val logic = TennisScoringLogicInterface()
    private val t = ScoringTestMatch(SportType.Tennis)
    /**
     * This is a getter, so it always reads the match's current entity.
     */
    private val entity get() = t.match.entity

    private fun games(vararg who: com.fenmero.rankedin.model.manualmatch.PlayerPosition) =
        who.forEach { logic.scorePoint(it, t.match) }

    @Test
    fun aGameNeedsFourPointsAndTwoClear_advantageIsNotEnough() {
        t.rallies(logic, First, Second, First, Second, First, Second) // deuce
        t.rallies(logic, First) // advantage
        assertEquals(1, entity.currentGame)
        // From advantage, Second levels at 4-4, then First wins two points for 6-4, two clear, and
        // the game is awarded.
        t.rallies(logic, Second, First, First)
        assertEquals(2, entity.currentGame)
        // The point that wins a game is stored as an AutomaticGame point.
        assertEquals(Point.Type.AutomaticGame, t.match.points.last().type)
        assertEquals(First, t.match.points.last().scoringPlayerPosition)
    }

    @Test
    fun aSetEndsAtSixGamesWithTwoClear_sixAllAsksForATiebreak() {
        repeat(4) { games(First, Second) }
        // 6-4 in games, two clear, raises the set-change prompt once.
        games(First, First) // 6-4
        assertEquals(1, t.nextSetChanges)
        games(First) // no second prompt in the same set
        assertEquals(1, t.nextSetChanges)

        val tied = ScoringTestMatch(SportType.Tennis)
        // Alternating games up to 6-6 raises the tiebreak dialog instead of a set change.
        repeat(6) { logic.scorePoint(First, tied.match); logic.scorePoint(Second, tied.match) }
        assertEquals(1, tied.tiebreakDialogs)
        assertEquals(0, tied.nextSetChanges)
    }

    @Test
    fun aTiebreakIsWonAtSevenWithTwoClearAndOpensTheNextSet() {
        entity.isTiebreakOn = true
        repeat(6) { t.rallies(logic, First, Second) }
        // At 7-6 the tiebreak score is not two clear, so the set does not change.
        t.rallies(logic, First)
        assertEquals(1, entity.currentSet)
        t.rallies(logic, First) // 8-6
        // Winning the tiebreak turns the flag off and moves both the set and the period on to 2.
        assertFalse(entity.isTiebreakOn)
        assertEquals(2, entity.currentSet)
        assertEquals(2, entity.currentPeriod)
        assertEquals(Point.Type.AutomaticGame, t.match.points.last().type)
        // no game is recorded while a tiebreak is on
        entity.isTiebreakOn = true
        games(Second)
        assertEquals(Point.Type.AutomaticGame, t.match.points.last().type)
    }

    @Test
    fun aSuperTiebreakIsWonAtTenWithTwoClear() {
        entity.isSuperTiebreakOn = true
        repeat(9) { t.rallies(logic, First, Second) }
        // At 10-9 the lead is one point, so no prompt is raised yet.
        t.rallies(logic, First)
        assertEquals(0, t.nextSetDialogs)
        t.rallies(logic, First) // 11-9
        assertEquals(1, t.nextSetDialogs)
        assertEquals(Point.Type.SuperTiebreakPoint, t.match.points.last().type)
        // The winning point records that the new-set question was asked when it was added.
        assertTrue(t.match.points.last().didAskUserAboutNewSetWhileAdding)
    }

    @Test
    fun undoTakesBackAWonGameTogetherWithItsLastPoint() {
        // 4-1 in points wins the first game.
        t.rallies(logic, First, First, First, Second, First) // game to First
        assertEquals(2, entity.currentGame)
        logic.undoLastPoint(t.match)
        assertEquals(1, entity.currentGame)
        // Undo removes the awarded game together with the point that won it, leaving four points
        // and game 1.
        assertEquals(4, t.match.points.size)
        logic.undoLastPoint(t.match)
        // The next undo removes only Second's single point.
        assertEquals(listOf(First, First, First), t.match.points.map { it.scoringPlayerPosition })

        games(Second) // an explicit game goes alone
        logic.undoLastPoint(t.match)
        assertEquals(3, t.match.points.size)
        // A game from scorePoint is one entry, so undoing it restores the three points and game 1.
        assertEquals(1, entity.currentGame)
    }

    @Test
    fun removingAPointOrAGameOfOnePlayer() {
        t.rallies(logic, First, Second, Second)
        // Only Second's latest point is dropped; First's point and Second's earlier one stay.
        logic.removeLastPlayerPoint(Second, t.match)
        assertEquals(listOf(First, Second), t.match.points.map { it.scoringPlayerPosition })

        games(First)
        logic.removeLastPointOfPlayer(First, t.match)
        // removeLastPointOfPlayer takes back First's explicit game, so the game number returns to
        // 1 and the two rally points remain.
        assertEquals(1, entity.currentGame)
        assertEquals(2, t.match.points.size)
    }
}
