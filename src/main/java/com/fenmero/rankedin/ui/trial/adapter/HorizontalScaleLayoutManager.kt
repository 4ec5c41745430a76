package com.fenmero.rankedin.ui.trial.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal [LinearLayoutManager] scaling the children depending on their distance from the middle of the RecyclerView.
 *
 * @param context current context, passed to [LinearLayoutManager].
 * @param itemWidthFraction fraction of item width (relative to recycler view container width) to be used to calculate item width.
 * @param scaleRange range (relative to half of the RecyclerView width) where the scale will be applied.
 * @param scaleAmount amount of scale to apply (fraction).
 */
class HorizontalScaleLayoutManager(
    context: Context,
    private val itemWidthFraction: Float = 0.75f,
    private val scaleRange: Float = 1.0f,
    private val scaleAmount: Float = 0.35f,
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

  /**
   * Zero means unset; it is filled once from the first scale computed and reused afterwards.
   */
  private var baseScale: Float = 0f

  private fun applyBaseScale(scale: Float): Float {
    // The first child measured fixes the offset, so that child gets a scale of exactly 1.
    if (baseScale == 0f) baseScale = (1.0f - scale)

    return scale + baseScale
  }

  private fun updateItemScales() {
    val mid = width / 2.0f
    val maxDistance = scaleRange * mid

    for (i in 0 until childCount) {
      val child = getChildAt(i)!!
      val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
      val distance = min(maxDistance, abs(mid - childMid))

      // Linear falloff from 1 at the centre to 1 - scaleAmount at maxDistance. Example: width
      // 1080, so mid = maxDistance = 540; a child 270 px off centre gets 1 - 0.35 * 0.5 = 0.825.
      val scale = 1f - (scaleAmount) * distance / maxDistance

      val scaleValue = applyBaseScale(scale)
      child.scaleX = scaleValue
      child.scaleY = scaleValue
      // The first child scales towards its right edge and the others towards their left edge.
      child.pivotX = when (i) {
        0 -> child.width.toFloat()
        else -> 0f
      }
      child.pivotY = child.height / 2f
    }
  }

  override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
    val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
    // Scales are recomputed after every scroll, because child positions change with it.
    updateItemScales()

    return scrolled
  }

  override fun onLayoutCompleted(state: RecyclerView.State) {
    super.onLayoutCompleted(state)
    updateItemScales()
  }

  override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
    if (lp != null) {
      // Each check also forces the item width, e.g. 1080 * 0.75 = 810 px.
      val width = this.width
      lp.width = (width * itemWidthFraction).toInt()
    }

    return super.checkLayoutParams(lp)
  }
}
