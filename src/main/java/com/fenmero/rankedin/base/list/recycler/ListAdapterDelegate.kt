/*
 * A ListAdapter over DelegateItem that passes typing, creation and binding to an
 * AdaptersDelegateManager, while list diffing uses the given item callback, which is
 * DefaultDelegateDiff unless another is passed. Delegates get view types 0, 1, 2 in the order they
 * are passed to the constructor.
 */
package com.fenmero.rankedin.base.list.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.rankedin.base.list.base.AdapterDelegate
import com.fenmero.rankedin.base.list.base.DefaultDelegateDiff
import com.fenmero.rankedin.base.list.base.DelegateItem

open class ListAdapterDelegate(
    vararg delegates: AdapterDelegate<DelegateItem>,
    diffUtil: DiffUtil.ItemCallback<DelegateItem> = DefaultDelegateDiff,
) : ListAdapter<DelegateItem, RecyclerView.ViewHolder>(diffUtil) {

    private val delegateManager: AdaptersDelegateManager<DelegateItem> = AdaptersDelegateManager()

    init {
        // This order matters: when several delegates accept the same item, the earlier one decides
        // its view type and binding.
        delegates.forEach(delegateManager::addDelegate)
    }

    override fun getItemViewType(position: Int): Int {
        return delegateManager.getViewType(getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.bindViewHolder(getItem(position), holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = delegateManager.createViewHolder(parent, viewType)
}
