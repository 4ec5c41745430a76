/*
 * Follows the same flow as badminton: append the point, count both players' points in the current
 * set, and raise the next-set dialog when the set is decided, unless closeCurrentSet has marked
 * that set false. Unlike badminton there is no fixed point cap, so a set runs until one side
 * reaches the target with a two-point lead.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.opposite
import com.fenmero.rankedin.shared.model.SportType
import kotlin.math.abs

internal class BeachVolleyballScoringLogicInterface() : ScoringLogicInterface {
    private val sportTypes = listOf(
        SportType.BeachVolleyball
    )

    override val supportedSportTypes: List<SportType> get() = sportTypes
    private var currentSet: Int = 0
    private var setStatus: MutableMap<Int, Boolean> = mutableMapOf()

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) = registerPoint(
        scoringPlayer = scoringPlayer,
        match = match
    )

    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) = registerPoint(
        scoringPlayer = scoringPlayer,
        match = match
    )

    private fun registerPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(scoringPlayer,1,match.entity.currentSet, match.entity.currentGame))
        val currentPlayerSetPoints = match.points.countPlayerPointsInSet(
            set = match.entity.currentSet,
            scoringPlayerPosition = scoringPlayer

        )
        val opponentPlayerSetPoints = match.points.countPlayerPointsInSet(
            set = match.entity.currentSet,
            scoringPlayerPosition = scoringPlayer.opposite()
        )

        // Saved for closeCurrentSet, which marks whichever set last received a point.
        currentSet = match.entity.currentSet
        // Sets from the third on are played to 15 points.
        val pointsToWin = when {
            match.entity.currentSet < 3 -> 21
            else -> 15
        }
        // Example: in set 3, 15-14 is not decided but 16-14 is; in set 1, 22-20 is decided.
        val isWinned = (currentPlayerSetPoints >= pointsToWin || opponentPlayerSetPoints >= pointsToWin) && (abs(currentPlayerSetPoints - opponentPlayerSetPoints) >= 2)

        if(isWinned && setStatus[match.entity.currentSet] != false) {
            match.notifyNextSetDialog()
        }
    }

    /**
     * The flag is keyed only by set number and lives in this instance.
     */
    override fun closeCurrentSet() {
        setStatus[currentSet] = false
    }

    companion object
}
