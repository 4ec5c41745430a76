/*
 * Shows each scoreboard type as a row in a RecyclerView, drawing a preview scoreboard built from
 * the row's item and tinting the row to mark the selected one. Items arrive through ListAdapter's
 * submitted lists and are diffed by the callback below. A click hands the bound item to the
 * listener.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.ItemScoreboardTypeBinding

class ScoreboardTypeAdapter(
    private val listener: ScoreboardTypeListener
) : ListAdapter<ScoreboardTypeItem, ScoreboardTypeAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by type. Contents compare with data-class equality, so a change to isSelected
         * or the visibility settings rebinds the existing row instead of replacing it.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ScoreboardTypeItem>() {
            override fun areItemsTheSame(
                oldItem: ScoreboardTypeItem,
                newItem: ScoreboardTypeItem
            ) = oldItem.type == newItem.type

            override fun areContentsTheSame(
                oldItem: ScoreboardTypeItem,
                newItem: ScoreboardTypeItem
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemScoreboardTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemScoreboardTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScoreboardTypeItem) {
            with(binding) {
                // A new preview match is built from the item on every bind.
                scoreboard.updateFromMatch(item.toManualMatch())
                root.context.getColor(
                    if (item.isSelected) R.color.primary else R.color.blur
                ).let { contentLayout.setBackgroundColor(it) }
                root.setOnClickListener { listener.onTypeSelected(item) }
            }
        }
    }
}
