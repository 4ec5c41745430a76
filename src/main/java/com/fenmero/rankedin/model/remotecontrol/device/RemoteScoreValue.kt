/*
 * Holds one side's point and optional game count, formats the point and adds two values field by
 * field.
 */
package com.fenmero.rankedin.model.remotecontrol.device

import com.fenmero.rankedin.model.manualmatch.TennisSmallPoint
import com.fenmero.rankedin.shared.model.ScoringMode
import com.fenmero.rankedin.shared.model.SportType

data class RemoteScoreValue(
    val sportType: SportType?,
    val point: Int,
    val game: Int?
) {
    /**
     * Reads the sportType argument, not the stored one; only GameAndSet scoring shows
     * IOS_ADVANTAGE_VALUE as the Advantage label.
     */
    fun formatPoint(sportType: SportType?): String {
        return if (sportType?.settings?.scoringMode == ScoringMode.GameAndSet && point == IOS_ADVANTAGE_VALUE) {
            TennisSmallPoint.Advantage.displayableValue
        } else {
            point.toString()
        }
    }

    operator fun plus(other: RemoteScoreValue): RemoteScoreValue {
        val newPoint = this.point + other.point
        // A null game stays null; game 2 plus other.game null gives 2, while points 30 and 15 give
        // 45.
        val newGame = game?.let { it + (other.game ?: 0) }
        return copy(point = newPoint, game = newGame)
    }

    companion object {
        const val IOS_ADVANTAGE_VALUE = 41
    }
}
