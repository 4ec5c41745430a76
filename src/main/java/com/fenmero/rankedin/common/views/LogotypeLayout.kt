/*
 * Lays out a horizontal row of remotely loaded images separated by equal flexible gaps.
 * setLogotypes rebuilds the whole row on each call, and the private helpers create the image and
 * gap views it inserts.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import com.fenmero.rankedin.app.di.modules.GlideApp

/**
 * Class that adds logotypes to screen with spaces between them
 */
class LogotypeLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    private fun addSpacer() {
        addView(createSpacer())
    }

    private fun createLogoView() = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        scaleType = ImageView.ScaleType.FIT_CENTER
        // adjustViewBounds lets the wrap_content size follow the scaled image's aspect ratio.
        adjustViewBounds = true
    }

    // Zero width with weight 1 gives every spacer an equal share of the width left after the
    // logos; with two logos there are three spacers, each taking a third of the leftover width.
    private fun createSpacer() = Space(context).also {
        it.layoutParams = LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1f
        )
    }

    // Old children are removed first so repeated calls do not stack rows; the leading spacer plus
    // one spacer after each logo gives n+1 gaps, and an empty list leaves a single spacer.
    fun setLogotypes(logotypes: List<String>) {
        removeAllViews()
        addSpacer()
        logotypes.forEach { logotype ->
            val view = createLogoView()
            addView(view)

            GlideApp.with(context)
                .load(logotype)
                .N0()
                .into(view)

            addSpacer()
        }
    }
}
