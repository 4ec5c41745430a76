/*
 * Adapter delegate base that creates each item view from a view binding and stores that binding in
 * the view's tag. On bind it restores binding from the tag, then calls bindItem with the item cast
 * to T. The shared binding field therefore refers to whichever holder was most recently created or
 * bound.
 */
package com.fenmero.rankedin.base.list.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding

abstract class BaseAdapterDelegate<T : DelegateItem, VB : ViewBinding> : AdapterDelegate<DelegateItem> {
    lateinit var binding: VB

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        binding = createBinding()
        val itemView = binding.root
        // Each item view keeps its own binding, so a bind reaches the holder being bound.
        itemView.tag = binding
        return object : ViewHolder(itemView) {}
    }

    override fun onBindViewHolder(item: DelegateItem, holder: ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        binding = holder.itemView.tag as VB
        @Suppress("UNCHECKED_CAST")
        bindItem(item as T, holder)
    }

    abstract fun bindItem(item: T, holder: ViewHolder)
    abstract fun createBinding(): VB
}
