/*
 * Scores squash and table tennis by appending a point for the current set and game, then asking
 * the match to show the next-set dialog once a side has at least 11 points and leads by two or
 * more. Both scoring entry points go through the same add-and-check step. The instance remembers
 * the last set and match it scored, along with per-set finished flags. closeCurrentSet marks that
 * last-scored set so further points in it no longer raise the dialog, and scoring a different
 * match object clears all the flags.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.opposite
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType
import kotlin.math.abs

class SquashTableTennisScoringLogicInterface : ScoringLogicInterface {

    override val supportedSportTypes: List<SportType> = listOf(SportType.Squash, SportType.TableTennis)

    /**
     * Maps a set number to false once that set is closed; a missing entry means the set is still
     * open.
     */
    private var setFinishedFlags: MutableMap<Int, Boolean> = mutableMapOf()
    private var currentSet: Int = 0
    /**
     * Match the set flags belong to; scoring a different match starts with all sets open.
     */
    private var currentMatch: ManualMatch? = null

    /**
     * Stores the point with game 1, set from entity.currentSet and period from entity.currentGame.
     * Example: 11–9 raises the dialog, 11–10 does not, and 12–10 does, unless the set is already
     * flagged closed.
     */
    private fun addPointAndCheckWin(position: PlayerPosition, match: ManualMatch) {
        match.points.add(
            Point(
                scoringPlayerPosition = position,
                game = 1,
                set = match.entity.currentSet,
                period = match.entity.currentGame,
            )
        )

        val playerPoints = match.points.countPlayerPointsInSet(match.entity.currentSet, position)
        val opponentPoints = match.points.countPlayerPointsInSet(match.entity.currentSet, position.opposite())

        // Recorded so that closeCurrentSet, which takes no arguments, knows which set to flag.
        currentSet = match.entity.currentSet
        // Uses reference identity, not equals, to decide whether a new match has started.
        if (currentMatch !== match) {
            setFinishedFlags.clear()
            currentMatch = match
        }

        if ((playerPoints >= 11 || opponentPoints >= 11) && abs(playerPoints - opponentPoints) >= 2
            && setFinishedFlags[match.entity.currentSet] != false
        ) {
            match.notifyNextSetDialog()
        }
    }

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        addPointAndCheckWin(scoringPlayer, match)
    }

    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        addPointAndCheckWin(scoringPlayer, match)
    }

    /**
     * Flags the set last scored by this instance; if no point has been scored yet, it flags set 0.
     */
    override fun closeCurrentSet() {
        setFinishedFlags[currentSet] = false
    }

    companion object
}
