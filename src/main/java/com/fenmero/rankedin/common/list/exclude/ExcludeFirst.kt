/*
 * Excludes an item from decoration when isFirst(position) is true, ignoring the parent and item
 * count.
 */
package com.fenmero.rankedin.common.list.exclude

import androidx.recyclerview.widget.RecyclerView
import com.fenmero.rankedin.common.list.ItemDecorationUtilsKt.isFirst

class ExcludeFirst : ItemExcludePolicy {
  override fun shouldExclude(parent: RecyclerView, position: Int, itemCount: Int) = isFirst(position)
}
