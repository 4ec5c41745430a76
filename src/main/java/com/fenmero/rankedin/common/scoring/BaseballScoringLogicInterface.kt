/*
 * Records baseball points only through addScoringPoint, which appends one Point tagged with the
 * match's current set and game; scorePoint leaves the match unchanged.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType

internal class BaseballScoringLogicInterface() : ScoringLogicInterface {
    private val sportTypes = listOf(
        SportType.Baseball
    )
    override val supportedSportTypes: List<SportType> get() = sportTypes
    private var setStatus: MutableMap<Int, Boolean> = mutableMapOf()

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
    }

    /**
     * No set or game win check is made here, and no next-set dialog is raised.
     */
    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(scoringPlayer, 1, match.entity.currentSet, match.entity.currentGame))
    }
}
