package com.fenmero.rankedin.base.list.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their keys (class name and content) match; their contents are the same
 * when the contents are equal.
 */
object DefaultDelegateDiff : DiffUtil.ItemCallback<DelegateItem>() {

    override fun areItemsTheSame(oldItem: DelegateItem, newItem: DelegateItem): Boolean =
        DelegateItem.DefaultImpls.keyOf(oldItem) == DelegateItem.DefaultImpls.keyOf(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DelegateItem, newItem: DelegateItem): Boolean =
        oldItem.content == newItem.content
}
