/*
 * Inverts isFirst, so decoration applies only where isFirst(position) holds and every other
 * position is excluded.
 */
package com.fenmero.rankedin.common.list.exclude

import androidx.recyclerview.widget.RecyclerView
import com.fenmero.rankedin.common.list.ItemDecorationUtilsKt.isFirst

class OnlyFirst : ItemExcludePolicy {
  override fun shouldExclude(parent: RecyclerView, position: Int, itemCount: Int) = !isFirst(position)
}
