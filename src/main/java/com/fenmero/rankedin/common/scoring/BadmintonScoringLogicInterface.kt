/*
 * Appends each point to the match and then checks whether the current set is decided, asking the
 * match to show its next-set dialog when it is. The instance remembers the set last scored in and
 * keeps a flag per set number. closeCurrentSet sets that flag to false for the remembered set,
 * which stops further dialogs for that set while later points are still recorded.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.opposite
import com.fenmero.rankedin.shared.model.SportType
import kotlin.math.abs

internal class BadmintonScoringLogicInterface() : ScoringLogicInterface {
    private val sportTypes = listOf(
        SportType.Badminton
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
        // Remembered so closeCurrentSet knows which set to close; before any point is registered
        // it is 0.
        currentSet = match.entity.currentSet
        // A set is won at 21 points with a two-point lead, or at 30 points.
        val isWinned = (currentPlayerSetPoints >= 21 || opponentPlayerSetPoints >= 21)
                && (abs(currentPlayerSetPoints - opponentPlayerSetPoints) >= 2) ||
                currentPlayerSetPoints == 30 || opponentPlayerSetPoints == 30

        // Because && binds tighter than ||, 21-19 or 30-29 decides the set while 21-20 or 29-28
        // does not; a set with no flag yet counts as open.
        if(isWinned && setStatus[match.entity.currentSet] != false) {
            match.notifyNextSetDialog()
        }
    }

    override fun closeCurrentSet() {
        setStatus[currentSet] = false
    }

    companion object
}
