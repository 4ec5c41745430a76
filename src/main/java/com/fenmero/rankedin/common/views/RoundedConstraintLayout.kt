/*
 * Clips its children and its own drawing to a rounded rectangle the size of the view, with the
 * corner radius read once from a dimension resource. Each size change rebuilds the path from the
 * new bounds. Both draw and dispatchDraw clip to that path and then restore the canvas.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R

class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val clipPath = Path()
    private var cornerRadius: Float = resources.getDimension(R.dimen.rounded_corner_radius)
    private var bounds: RectF? = null

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bounds are set here before updateClipPath runs, and its non-null assertion relies on
        // that; until the first size change the path stays empty.
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
        updateClipPath()
    }

    private fun updateClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(
            bounds!!,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        clipPath.close()
    }
}
