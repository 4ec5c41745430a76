package com.fenmero.rankedin.ui.stream.customization

import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardElementsVisibility

/**
 * Implemented by the screens hosting the scoreboard customization tabs (style, position, size),
 * which report each choice to their host through it.
 */
interface ScoreboardCustomizationListener {
    fun onScoreboardTypeSelected(scoreboardType: ScoreboardType)
    fun onScoreboardSizeSelected(scoreboardSize: ScoreboardSize)
    fun onScoreboardPositionSelected(scoreboardPosition: ScoreboardPosition)
    fun onElementsVisibilityChanged(elementsVisibility: ScoreboardElementsVisibility)
}
