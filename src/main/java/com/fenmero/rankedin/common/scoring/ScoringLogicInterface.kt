/*
 * Defines the shared scoring contract: implementations record points by appending Point entries to
 * a ManualMatch's points list and undo them by removing entries, while set and game counters live
 * on match.entity. Default methods cover adding and removing points by player and type, and each
 * implementation must supply scorePoint and addScoringPoint. The companion maps a SportType to one
 * shared implementation instance, so any state an implementation holds is shared by every match of
 * the sports it serves.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.extensions.countPointsByCode
import com.fenmero.rankedin.extensions.countPointsInSet
import com.fenmero.rankedin.extensions.removeLast
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType

interface ScoringLogicInterface {

    val supportedSportTypes: List<SportType>

    /**
     * Appends one point of the given type with game, set and period all fixed at 1, so the stored
     * point does not follow match.entity's current set or game.
     */
    fun addPoint(scoringPlayer: PlayerPosition,
                 match: ManualMatch,
                 type: Point.Type) {
        match.points.add(
            Point(
                scoringPlayerPosition = scoringPlayer,
                game = 1,
                set = 1,
                period = 1,
                type = type
            )
        )
    }

    /**
     * Same as addPoint, with the scoring side fixed to PlayerPosition.First.
     */
    fun addFirstPlayerPoint(
        match: ManualMatch,
        type: Point.Type,
    ) {
        match.points.add(
            Point(
                scoringPlayerPosition = PlayerPosition.First,
                game = 1,
                set = 1,
                period = 1,
                type = type
            )
        )
    }

    fun removeLastPlayerPoint(
        scoringPlayer: PlayerPosition,
        match: ManualMatch
    ) {
        // The any check guards last, which throws NoSuchElementException when no element matches;
        // with no point for this player the list is left unchanged.
        val pointExists = match.points.any { it.scoringPlayerPosition == scoringPlayer }
        if (pointExists) {
            match.points.remove(match.points.last { it.scoringPlayerPosition == scoringPlayer })
        }
    }

    /**
     * Removes every point this player scored of this type, not only the newest one.
     */
    fun removeAllMatchingPoints(
        scoringPlayer: PlayerPosition,
        match: ManualMatch,
        type: Point.Type,
    ) {
        val pointExists = match.points.any { it.scoringPlayerPosition == scoringPlayer && it.type == type }
        if (pointExists) {
            match.points.removeAll { it.scoringPlayerPosition == scoringPlayer && it.type == type }
        }
    }

    /**
     * Each implementation must supply this and addScoringPoint; the squash and table tennis logic
     * routes both through the same add-and-check step.
     */
    fun scorePoint(
        scoringPlayer: PlayerPosition,
        match: ManualMatch
    )

    fun addScoringPoint(
        scoringPlayer: PlayerPosition,
        match: ManualMatch
    )

    /**
     * Does nothing by default; an implementation that tracks finished sets overrides it to mark a
     * set closed.
     */
    fun closeCurrentSet() {}

    fun removeLastPointOfPlayer(
        scoringPlayer: PlayerPosition,
        match: ManualMatch
    ) {
        val pointExists = match.points.any { it.scoringPlayerPosition == scoringPlayer }
        if (pointExists) {
            match.points.remove(match.points.last { it.scoringPlayerPosition == scoringPlayer })
        }

    }

    /**
     * Drops every point of this type, whichever player scored it.
     */
    fun removeAllPointsOfType(
        match: ManualMatch,
        type: Point.Type,
    ) {
        val pointExists = match.points.any { it.type == type }
        if (pointExists) {
            match.points.removeAll { it.type == type }
        }
    }

    /**
     * Steps back one unit of progress rather than always deleting a point. If the current set has
     * no points and both counters exceed 1, it moves back one set and one game. If only the
     * current game is empty, it moves back one game. Otherwise it deletes the last point. Example:
     * set 2, game 3 and no points in set 2 become set 1, game 2, and no point is removed on that
     * call. At set 1, game 1 with both counts zero, it returns without any change.
     */
    fun undoLastPoint(
        match: ManualMatch
    ) {
        // Count points in the current set and the current game
        val pointsInCurrentSet = match.points.countPointsInSet(match.entity.currentSet)
        val pointsInCurrentGame = match.points.countPointsByCode(match.entity.currentGame)

        // If it's the first set and the first game and there are no points
        if (match.entity.currentSet == 1 && match.entity.currentGame == 1 && pointsInCurrentSet == 0 && pointsInCurrentGame == 0) {
            // Do nothing
            return
        }

        // If there are no points in the current set but there are more than one set and game
        if (pointsInCurrentSet == 0 && match.entity.currentSet > 1 && match.entity.currentGame > 1) {
            // Decrease the current set and the game
            match.entity.currentSet -= 1
            // Set and game go back together only when both exceed 1. With an empty set 2 at game
            // 1, the else-if also fails because the game is not above 1, so the last point is
            // removed instead.
            match.entity.currentGame -= 1
        }
        // If there are no points in the current game but there are more than one game
        else if (pointsInCurrentGame == 0 && match.entity.currentGame > 1) {
            // Decrease the current game
            match.entity.currentGame -= 1
        }
        else {
            // In all other cases, just remove the last point
            match.points.removeLast()
        }
    }

    /**
     * Removes only the newest point that matches both the player and the type.
     */
    fun removeLastMatchingPoint(
        scoringPlayer: PlayerPosition,
        match: ManualMatch,
        type: Point.Type,
    ) {
        val pointExists = match.points.any { it.scoringPlayerPosition == scoringPlayer && it.type == type }
        if (pointExists) {
            match.points.remove(match.points.last { it.scoringPlayerPosition == scoringPlayer && it.type == type })
        }
    }

    /**
     * Removes only the newest point of this type, whichever player scored it.
     */
    fun removeLastPointOfType(
        match: ManualMatch,
        type: Point.Type,
    ) {
        val pointExists = match.points.any { it.type == type }
        if (pointExists) {
            match.points.remove(match.points.last { it.type == type })
        }
    }

    companion object {

        /**
         * Each implementation is created once with the companion and reused by every forSportType
         * call.
         */
        private val tennisLogic = TennisScoringLogicInterface()
        private val volleyballLogic = VolleyballScoringLogicInterface()
        private val beachVolleyballLogic = BeachVolleyballScoringLogicInterface()
        private val badmintonLogic = BadmintonScoringLogicInterface()
        private val squashTableTennisLogic = SquashTableTennisScoringLogicInterface()
        private val teqballLogic = TeqballScoringLogicInterface()
        private val pickleballRoundnetLogic = PickleballRoundnetScoringLogicInterface()
        private val allSportsLogic = AllSportsScoringLogicInterface()
        private val baseballLogic = BaseballScoringLogicInterface()

        /**
         * Tennis and Padel share one instance, Squash and TableTennis share one, Pickleball and
         * Roundnet share one, and any sport not listed falls back to the all-sports logic.
         */
        fun forSportType(sportType: SportType): ScoringLogicInterface {
            return when (sportType) {
                SportType.Tennis,
                SportType.Padel -> tennisLogic
                SportType.Volleyball -> volleyballLogic
                SportType.BeachVolleyball -> beachVolleyballLogic
                SportType.Badminton -> badmintonLogic
                SportType.Squash,
                SportType.TableTennis -> squashTableTennisLogic
                SportType.Teqball -> teqballLogic
                SportType.Pickleball,
                SportType.Roundnet -> pickleballRoundnetLogic
                else -> allSportsLogic
            }
        }
    }
}
