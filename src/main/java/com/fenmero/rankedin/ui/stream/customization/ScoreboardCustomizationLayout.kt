/*
 * Groups the views that stream customization code arranges: the scoreboard, an optional logotype
 * strip and the image toggling that strip.
 */
package com.fenmero.rankedin.ui.stream.customization

import android.widget.ImageView
import com.fenmero.rankedin.common.views.logotype.LogotypeLayout
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView

data class ScoreboardCustomizationLayout(
    val scoreboard: ScoreboardParentView,
    val streamLogotypesLayout: LogotypeLayout?,
    val hideLogotypesImage: ImageView,
)
