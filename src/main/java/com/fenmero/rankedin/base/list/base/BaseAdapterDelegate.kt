package com.fenmero.rankedin.base.list.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding

abstract class BaseAdapterDelegate<T : DelegateItem, VB : ViewBinding> : AdapterDelegate<DelegateItem> {
    lateinit var binding: VB

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Overwritten for every holder created, so it refers to the latest one, not necessarily
        // the holder being bound.
        binding = createBinding()
        val itemView = binding.root
        return object : ViewHolder(itemView) {}
    }

    override fun onBindViewHolder(item: DelegateItem, holder: ViewHolder) {
        @Suppress("UNCHECKED_CAST")
        bindItem(item as T, holder)
    }

    abstract fun bindItem(item: T, holder: ViewHolder)
    abstract fun createBinding(): VB
}
