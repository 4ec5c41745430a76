/*
 * Shows a list of courts in a RecyclerView and passes row clicks back to CourtsFragment. The
 * adapter keeps its own list, which updateCourts replaces as a whole. Each bound row is drawn by
 * CourtViewUtils, together with a flag saying whether the court's paused stream is cached. Each
 * row also gets a transition name based on its position. A click sends the court, the row view and
 * that name to the fragment, which opens the details screen with a shared-element transition.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.databinding.ItemCourtsLayoutEventDetailsActivityBinding
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.model.rankedin.Court
import com.fenmero.rankedin.ui.eventsdetails.CourtViewUtils

class CourtsAdapter(
    private val fragment: CourtsFragment,
    private val pausedStreamsCache: PausedStreamsCache,
) : RecyclerView.Adapter<CourtsAdapter.ViewHolder>() {
    /**
     * Holds the adapter's own elements: addAll copies them in, so later changes to the caller's
     * list do not change the rows.
     */
    private val courts: MutableList<Court> = mutableListOf()

    fun updateCourts(newDataCourts: List<Court>) {
        courts.clear()
        courts.addAll(newDataCourts)
        // The whole list is swapped without a diff, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(courts, position, fragment, pausedStreamsCache)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemCourtsLayoutEventDetailsActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return courts.size
    }

    class ViewHolder(
        private val binding: ItemCourtsLayoutEventDetailsActivityBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            courts: List<Court>,
            position: Int,
            fragment: CourtsFragment,
            pausedStreamsCache: PausedStreamsCache,
        ) {
            val court = courts[position]

            // The cache is checked only when the row is bound, so the row shows the cache state as
            // of its last bind.
            CourtViewUtils.bindCourtItem(binding, court, pausedStreamsCache.isCached(court.pausedStreamId))
            setTransitionName(binding, position)
            bindClickListener(binding, court, fragment)
        }

        private fun setTransitionName(
            binding: ItemCourtsLayoutEventDetailsActivityBinding,
            position: Int
        ) {
            // The name is unique per position; for example, position 3 gives "Courtransition3",
            // and the details fragment receives the same string.
            binding.root.transitionName = "Courtransition$position"
        }

        private fun bindClickListener(
            binding: ItemCourtsLayoutEventDetailsActivityBinding,
            court: Court,
            fragment: CourtsFragment,
        ) {
            // The listener is set again on each bind, so a recycled row opens the court it
            // currently shows.
            binding.root.setOnClickListener { view -> onItemClicked(fragment, court, binding, view) }
        }

        private fun onItemClicked(
            fragment: CourtsFragment,
            court: Court,
            binding: ItemCourtsLayoutEventDetailsActivityBinding,
            view: View
        ) {
            val sharedElement = binding.root
            // This reads the name set by setTransitionName, so bind must run before a click.
            val sharedElementTransitionName = binding.root.transitionName
            fragment.openCourtDetails(court, sharedElement, sharedElementTransitionName)
        }
    }
}
