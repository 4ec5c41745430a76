/*
 * Shares the code that places, scales and wires up a stream's scoreboard and logotype strip
 * according to a ScoreboardCustomization. Implementers provide the logotype list, the views in
 * layout and the customization, and must implement updateLogotypesPlacement and onLogotypesHidden.
 * applyScoreboardPlacement measures the scoreboard, anchors it and the strip to the parent based
 * on customization.position, puts the pivot on the anchored corner and then scales it based on
 * customization.size. bindLogotypesSection fills the strip and makes the toggle image show or hide
 * it, while updateToggleState keeps the strip's visibility and the toggle icon in step.
 */
package com.fenmero.rankedin.ui.stream.customization

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize

interface StreamCustomizationUserInterface {

    val logotypes: List<String>
    val layout: ScoreboardCustomizationLayout
    val customization: ScoreboardCustomization

    fun onViewReady() {}

    fun applyScoreboardPlacement(context: Context) {
        with(layout) {
            // Measuring with UNSPECIFIED on both axes gives the scoreboard's unconstrained size,
            // which the pivots below need even if no layout pass has run yet.
            scoreboard.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val sbHeight = scoreboard.measuredHeight
            val sbWidth = scoreboard.measuredWidth
            val pivotSpacing = context.resources
                .getDimensionPixelSize(2131165861)

            // The strip is first anchored to the bottom-start of the parent, and only the two
            // bottom positions move it to the top-start. As a result, it always ends up on the
            // vertical edge opposite the scoreboard.
            streamLogotypesLayout?.let {
                with(it.layoutParams as ConstraintLayout.LayoutParams) {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    // Assigning the params back makes the view request a new layout with the
                    // edited constraints.
                    it.layoutParams = this
                }
            }

            // Each case ties the scoreboard to parent edges, clears the opposite ones and puts the
            // pivot on the anchored point, so the later scaling grows the scoreboard away from the
            // edges it hugs.
            when (customization.position) {
                ScoreboardPosition.TOP_LEFT -> {
                    with(scoreboard) {
                        pivotX = 0f
                        pivotY = 0f
                        layoutParams =
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                                endToEnd = ConstraintLayout.LayoutParams.UNSET
                                marginStart = pivotSpacing
                                topMargin = pivotSpacing
                                horizontalBias = 0f
                                verticalBias = 0f
                            }
                    }
                    updateLogotypesPlacement(context, false)
                }
                ScoreboardPosition.TOP_RIGHT -> {
                    with(scoreboard) {
                        // Example: a 400 by 100 px scoreboard at TOP_RIGHT gets pivot (400, 0); at
                        // LARGE it grows 100 px leftward and 25 px downward while its top-right
                        // corner stays in place.
                        pivotX = sbWidth.toFloat()
                        pivotY = 0f

                        layoutParams =
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                                startToStart = ConstraintLayout.LayoutParams.UNSET
                                topMargin = pivotSpacing
                                marginEnd = pivotSpacing
                                horizontalBias = 1f
                                verticalBias = 0f
                            }
                    }
                    updateLogotypesPlacement(context, false)
                }
                ScoreboardPosition.BOTTOM_LEFT -> {
                    with(scoreboard) {
                        pivotX = 0f
                        pivotY = sbHeight.toFloat()

                        layoutParams =
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.UNSET
                                endToEnd = ConstraintLayout.LayoutParams.UNSET
                                marginStart = pivotSpacing
                                bottomMargin = pivotSpacing
                                horizontalBias = 0f
                                verticalBias = 1f
                            }
                    }

                    streamLogotypesLayout?.let {
                        with(it.layoutParams as ConstraintLayout.LayoutParams) {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            it.layoutParams = this
                        }
                    }

                    // true is passed only for the two bottom positions, where the strip has just
                    // been moved to the top edge; both top positions pass false.
                    updateLogotypesPlacement(context, true)
                }
                ScoreboardPosition.BOTTOM_MIDDLE -> {
                    with(scoreboard) {
                        // Integer division halves the width before conversion, so a 401 px
                        // scoreboard gets pivotX 200.
                        pivotX = (sbWidth / 2).toFloat()
                        pivotY = sbHeight.toFloat()

                        layoutParams =
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Tying both start and end to the parent with a 0.5 horizontal
                                // bias centres the scoreboard horizontally.
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                topToTop = ConstraintLayout.LayoutParams.UNSET
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomMargin = pivotSpacing
                                horizontalBias = 0.5f
                                verticalBias = 1f
                            }
                    }

                    streamLogotypesLayout?.let {
                        with(it.layoutParams as ConstraintLayout.LayoutParams) {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            it.layoutParams = this
                        }
                    }

                    updateLogotypesPlacement(context, true)
                }
            }

            // The when is used as a value, so it must cover every ScoreboardSize. Scaling happens
            // around the pivots above and does not change the measured size or the space layout
            // gives the view.
            val scale = when (customization.size) {
                ScoreboardSize.SMALL -> 0.75f
                ScoreboardSize.NORMAL -> 1f
                ScoreboardSize.LARGE -> 1.25f
            }

            scoreboard.scaleX = scale
            scoreboard.scaleY = scale
        }
    }

    /**
     * Called by applyScoreboardPlacement after the scoreboard is anchored; atBottom is true only
     * for BOTTOM_LEFT and BOTTOM_MIDDLE.
     */
    fun updateLogotypesPlacement(context: Context, atBottom: Boolean)

    fun bindLogotypesSection(context: Context, atBottom:Boolean) {
        with(layout) {
            streamLogotypesLayout?.isVisible = logotypes.isNotEmpty()
            streamLogotypesLayout?.setLogotypes(logotypes)
            val toggle = hideLogotypesImage
            // Starts the toggle in the shown state, which also marks the strip visible and picks
            // the icon matching atBottom.
            updateToggleState(toggle, true, atBottom)

            // Each click flips the strip's current visibility, and onLogotypesHidden runs only
            // when the strip becomes hidden, not when it is shown again. With no strip view, the
            // click does nothing.
            toggle.setOnClickListener {
                streamLogotypesLayout?.let { logotypesLayout ->
                    val currentVisible = logotypesLayout.isVisible
                    val newVisible = !currentVisible

                    updateToggleState(toggle, newVisible, atBottom)

                    if (!newVisible) {
                        onLogotypesHidden()
                    }
                }
            }
        }
    }


    /**
     * Implementer hook, called each time the toggle hides the strip.
     */
    fun onLogotypesHidden()

    private fun updateToggleState(
        toggle: ImageView,
        visible: Boolean,
        atBottom: Boolean,
    ) {
        layout.streamLogotypesLayout?.isVisible = visible
        // the arrow direction depends on whether the logotypes sit at the bottom
        val iconRes = if (if (atBottom) visible else !visible) {
            2131231166
        } else {
            2131231165
        }
        toggle.setImageResource(iconRes)
    }
}
