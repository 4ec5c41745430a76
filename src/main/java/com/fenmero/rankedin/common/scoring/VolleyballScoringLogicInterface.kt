/*
 * Records every volleyball point in the current set, whether it arrives through scorePoint or
 * addScoringPoint. It asks for the next set once either side reaches the set's target with a lead
 * of at least two. lastSetNumber remembers the set of the newest point, so that closeCurrentSet
 * can mark that set in setFinishedFlags, after which further points in it raise no prompt.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.opposite
import com.fenmero.rankedin.shared.model.SportType
import kotlin.math.abs

class VolleyballScoringLogicInterface: ScoringLogicInterface {

    override val supportedSportTypes: List<SportType> = listOf(SportType.Volleyball)

    private var setFinishedFlags = mutableMapOf<Int, Boolean>()  // set number to flag; false suppresses the next-set prompt for that set

    private var lastSetNumber: Int = 0

    private fun addPointAndCheckSet(position: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(position, 1, match.entity.currentSet, match.entity.currentPeriod))

        val currentScore = match.points.countPlayerPointsInSet(match.entity.currentSet, position)
        val opponentScore = match.points.countPlayerPointsInSet(match.entity.currentSet, position.opposite())
        // Sets one to four play to 25; set five and any later set play to 15.
        val winningPoints: Int = if (match.entity.currentSet < 5) 25 else 15

        lastSetNumber = match.entity.currentSet

        if ((currentScore >= winningPoints || opponentScore >= winningPoints)) {

            val scoreDiff = abs(currentScore - opponentScore)

            // E.g. 25-23, or 15-13 in set five, prompts, while 25-24 does not; with no flag stored
            // for the set, each qualifying point prompts again.
            if(scoreDiff >= 2 &&  setFinishedFlags[match.entity.currentSet] != false) {
                match.notifyNextSetDialog()
            }
        }
    }

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        addPointAndCheckSet(scoringPlayer, match)
    }

    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        addPointAndCheckSet(scoringPlayer, match)
    }

    override fun closeCurrentSet() {
        // no further next-set prompt for the last scored set
        setFinishedFlags[lastSetNumber] = false
    }

    companion object
}
