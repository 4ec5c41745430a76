/*
 * Maps each registered adapter delegate to an integer view type and sends RecyclerView typing,
 * holder creation and binding to the matching delegate. An item's type comes from the first
 * delegate whose isForItem accepts it, so the order of registration settles ties.
 */
package com.fenmero.rankedin.base.list.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.rankedin.base.list.base.AdapterDelegate

class AdaptersDelegateManager<T> {

    private val delegates = mutableMapOf<Int, AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        // Keys are the map size before insertion, so delegates added as A, B, C get types 0, 1, 2.
        val itemViewType = delegates.size
        delegates[itemViewType] = delegate
    }

    fun getViewType(item: T): Int {
        return delegates
            .entries
            .firstOrNull { (_, delegate) ->
                delegate.isForItem(item)
            }
            ?.key
            ?: throw IllegalArgumentException("No proper adapter delegate defined for type: $item")
    }

    fun bindViewHolder(item: T, viewHolder: RecyclerView.ViewHolder) {
        // The delegate is chosen from the item again rather than from the holder, and binding
        // throws IllegalArgumentException if no delegate accepts the item.
        val delegate = delegates[getViewType(item)] ?: throw IllegalArgumentException("Unsupported viewType: ${getViewType(item)}")
        delegate.onBindViewHolder(item, viewHolder)
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates[viewType] ?: throw IllegalArgumentException("Unsupported viewType: $viewType")
        return delegate.onCreateViewHolder(parent) ?: throw IllegalArgumentException("Unsupported viewType: $viewType")
    }
}
