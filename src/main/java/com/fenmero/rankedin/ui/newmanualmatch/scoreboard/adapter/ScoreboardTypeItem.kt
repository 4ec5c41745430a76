/*
 * Describes one scoreboard type option and turns it into a sample match for previewing.
 * toManualMatch fills a fresh ManualMatch with sport-specific preview points. It then copies a
 * preview match entity, substituting the item's players, sport and scoreboard settings.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.manualmatch.createPreviewMatch
import com.fenmero.rankedin.model.manualmatch.createPreviewPointsFor
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardElementsVisibility

data class ScoreboardTypeItem(
    val type: ScoreboardType,
    val sportType: SportType,
    val firstPlayer: Player,
    val secondPlayer: Player,
    val scoreboardElementsVisibility: ScoreboardElementsVisibility,
    val isSelected: Boolean
) {
    fun toManualMatch() : ManualMatch =
        ManualMatch().apply {
            // Points must be assigned first, because the entity copy below reads points.first()
            // for the current set. If the preview list for a sport were empty, first() would throw
            // NoSuchElementException.
            points = createPreviewPointsFor(sportType).toMutableList()
            entity = createPreviewMatch().copy(
                firstPlayer = firstPlayer,
                secondPlayer = secondPlayer,
                currentSet = points.first().set,
                sportType = sportType,
                scoreboard = ScoreboardCustomization(
                    type,
                    scoreboardElementsVisibility.logoVisibility,
                    scoreboardElementsVisibility.periodVisibility,
                    scoreboardElementsVisibility.timerVisibility,
                    ScoreboardSize.LARGE,
                    ScoreboardPosition.TOP_LEFT,
                    scoreboardElementsVisibility.teamColorsVisibility,
                    scoreboardElementsVisibility.teamLogotypesVisibility
                )
            )
        }
}
