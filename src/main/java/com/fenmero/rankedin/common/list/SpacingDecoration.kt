/*
 * Gives RecyclerView items a fixed spacing on the sides chosen by a bit mask of the companion
 * flags. getItemOffsets first asks each exclude policy about the item's adapter position and the
 * item count. If no adapter is set, or any policy excludes the item, the rect is left untouched;
 * otherwise applyOffsets writes spacing into each flagged side.
 */
package com.fenmero.rankedin.common.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.rankedin.common.list.exclude.ItemExcludePolicy

/**
 * Usage:
 *   recyclerView.addItemDecoration(
 *     SpacingDecoration(spacing, SpacingDecoration.TOP or SpacingDecoration.BOTTOM)
 *   )
 */
class SpacingDecoration(
        private val spacing: Int,
        private val edges: Int,
        private vararg val excludePolicies: ItemExcludePolicy
) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    val adapter = parent.adapter ?: return
    val itemCount = adapter.itemCount

    if (excludePolicies.any { it.shouldExclude(parent, position, itemCount) }) return
    applyOffsets(outRect)
  }

  private fun applyOffsets(rect: Rect) {
    if (hasEdge(edges, LEFT)) rect.left = spacing
    if (hasEdge(edges, TOP)) rect.top = spacing
    if (hasEdge(edges, RIGHT)) rect.right = spacing
    if (hasEdge(edges, BOTTOM)) rect.bottom = spacing
  }

  /**
   * Each flag is one bit, so for edges 10 (TOP or BOTTOM) and RIGHT 4, 10 and 4 gives 0 and the
   * right side is skipped.
   */
  private fun hasEdge(value: Int, edge: Int) = value.and(edge) == edge

  companion object {
    const val LEFT = 1 shl 0
    const val TOP = 1 shl 1
    const val RIGHT = 1 shl 2
    const val BOTTOM = 1 shl 3
  }
}
