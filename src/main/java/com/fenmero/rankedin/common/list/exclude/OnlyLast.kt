/*
 * Excludes every position for which isLast(position, itemCount) is false, so only that item keeps
 * decoration.
 */
package com.fenmero.rankedin.common.list.exclude

import androidx.recyclerview.widget.RecyclerView
import com.fenmero.rankedin.common.list.ItemDecorationUtilsKt.isLast

class OnlyLast : ItemExcludePolicy {
  override fun shouldExclude(parent: RecyclerView, position: Int, itemCount: Int) = !isLast(position, itemCount)
}
