/*
 * Records points for the OtherSports type by appending one Point per call, tagged with the match's
 * current set and game, and removes points by scanning back from the end of the match's point
 * list. Scoring never checks whether a set or game is finished, so all progress beyond the raw
 * point list is left to the match.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.shared.model.SportType

class AllSportsScoringLogicInterface : ScoringLogicInterface {
    private val sportTypes = listOf(
        SportType.OtherSports
    )
    override val supportedSportTypes: List<SportType> get() = sportTypes

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(scoringPlayer, 1, match.entity.currentSet, match.entity.currentGame))
    }

    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(scoringPlayer, 1, match.entity.currentSet, match.entity.currentGame))
    }

    /**
     * Removes only the most recent point of the given player; if that player has no points, the
     * list is left unchanged.
     */
    override fun removeLastPointOfPlayer(scoringPlayer: PlayerPosition, match: ManualMatch) {
        if (match.points.any { it.scoringPlayerPosition == scoringPlayer }) {
            match.points
                .findLast { it.scoringPlayerPosition == scoringPlayer }
                ?.let { match.points.remove(it) }
        }
    }

    /**
     * Works like removeLastPointOfPlayer, except that when the match's sport type is Baseball only
     * the player's latest SmallPoint is removed, skipping any newer points of other types.
     */
    override fun removeLastPlayerPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        if (match.points.any { it.scoringPlayerPosition == scoringPlayer }) {
            when (match.entity.sportType) {
                SportType.Baseball -> {
                    match.points
                        .findLast { it.scoringPlayerPosition == scoringPlayer && it.type == Point.Type.SmallPoint }
                        ?.let { match.points.remove(it) }
                }
                else -> {
                    match.points
                        .findLast { it.scoringPlayerPosition == scoringPlayer }
                        ?.let { match.points.remove(it) }
                }
            }
        }
    }
}
