/*
 * Records pickleball and roundnet points by appending one Point per call through a local helper,
 * tagged with the match's current set and game. Both scoring entry points behave identically and
 * make no set or game win check, and this class has no removal or set-closing logic of its own.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType

class PickleballRoundnetScoringLogicInterface : ScoringLogicInterface {
    private val sportTypes = listOf(
        SportType.Pickleball,
        SportType.Roundnet
    )

    override val supportedSportTypes: List<SportType> get() = sportTypes

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        fun addPlayerPoint(
            position: PlayerPosition
        ) = match.points.add(Point(position, 1, match.entity.currentSet, match.entity.currentGame))

        addPlayerPoint(scoringPlayer)
    }

    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        fun addPlayerPoint(
            position: PlayerPosition
        ) = match.points.add(Point(position, 1, match.entity.currentSet, match.entity.currentGame))

        addPlayerPoint(scoringPlayer)
    }
}
