/*
 * Shows stream examples in a RecyclerView as thumbnails loaded through Glide and reports a tapped
 * example to the StreamExampleListener. Lists are submitted whole to the ListAdapter, which uses
 * DIFF_UTIL to work out which rows were added, removed, moved or changed.
 */
package com.fenmero.rankedin.ui.streamexamples.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.ItemStreamExampleBinding
import com.fenmero.rankedin.app.di.modules.GlideApp
import com.fenmero.rankedin.model.streamexample.StreamExample

class StreamExamplesAdapter
constructor(
    private val listener: StreamExampleListener
) : ListAdapter<StreamExample, StreamExamplesAdapter.StreamExampleViewHolder>(DIFF_UTIL) {

    inner class StreamExampleViewHolder(
        private val binding: ItemStreamExampleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onExampleClicked(adapter: StreamExamplesAdapter, example: StreamExample, view: View) =
            adapter.listener.onExampleSelected(example)

        fun bind(item: StreamExample) =
            with(binding) {
                GlideApp.with(thumbnail)
                    .load(item.thumbnailUrl)
                    .placeholder(R.drawable.ic_placeholder_video)
                    .into(thumbnail)

                // The click listener is replaced on every bind, so a recycled row always reports
                // the item it currently shows.
                root.setOnClickListener { onExampleClicked(this@StreamExamplesAdapter, item, it) }
            }
    }

    companion object {
        private val DIFF_UTIL: DiffUtil.ItemCallback<StreamExample> =
            object : DiffUtil.ItemCallback<StreamExample>() {
                // Rows are matched by id, so an example whose other fields change keeps its row
                // and is only rebound.
                override fun areItemsTheSame(oldItem: StreamExample, newItem: StreamExample): Boolean =
                    oldItem.id == newItem.id

                // A row with a matching id is rebound only when this equality check fails.
                override fun areContentsTheSame(oldItem: StreamExample, newItem: StreamExample): Boolean =
                    oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: StreamExampleViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StreamExampleViewHolder(
            ItemStreamExampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
