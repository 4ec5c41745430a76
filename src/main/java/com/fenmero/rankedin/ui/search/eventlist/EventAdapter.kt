/*
 * Shows events as list rows. setEvents replaces the whole backing list and redraws every row. Each
 * bind fills the badge, type chip, name, club, address and date range. It also sets a marker for
 * whether the paused-stream cache holds a stream for the event, and two access-state labels.
 * Finally it sets a tap handler that opens event details on the hosting SearchActivity.
 */
package com.fenmero.rankedin.ui.search.eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.databinding.ItemEventLayoutSearchActivityBinding
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.extensions.setTextOrHide
import com.fenmero.rankedin.model.rankedin.Event
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.search.SearchActivity
import java.util.Locale

class EventAdapter(private val pausedStreamsCache: PausedStreamsCache) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {

    private var events = arrayListOf<Event>()

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list have
     * no effect. Without diffing, every row is redrawn.
     */
    fun setEvents(newDataEvents: List<Event>) {
        events.clear()
        events.addAll(newDataEvents)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        // The cache is checked at bind time, so the marker only updates when the row is bound
        // again.
        holder.bind(event, pausedStreamsCache.hasCachedStreamFor(event))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemEventLayoutSearchActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = events.size

    class ViewHolder(private val binding: ItemEventLayoutSearchActivityBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(event: Event, hasCachedStream: Boolean) {
            // Gives "start - end", where each side is either formatted or replaced by a
            // placeholder.
            val dateText = "${event.startDate.formatDateOrPlaceholder()} - ${event.endDate.formatDateOrPlaceholder()}"
            val backgroundColor = ContextCompat.getColor(binding.root.context, event.type.color)
            // An event with no sport passes resource 0, which leaves the badge without an image.
            binding.badge.setImageResource(event.sport?.getResourceID() ?: 0)
            binding.firstValue.setBackgroundResource(event.type.resourceID)
            binding.firstValue.text = binding.root.resources.getString(event.type.stringID)
            binding.firstValue.setTextColor(backgroundColor)
            binding.secondLabel.text = event.name.trim()
            binding.titleText.setTextOrHide(event.club.trim(), binding.group)
            binding.dateText.setTextOrHide(event.address.trim(), binding.detailsGroup)
            // venueText is the view that receives the date range.
            binding.venueText.text = dateText
            binding.verticalText.setVisible(hasCachedStream)
            bindAccessStates(binding, event)
        }

        private fun bindAccessStates(binding: ItemEventLayoutSearchActivityBinding, event: Event) {
            // The text and color are applied only when the state supplies them. Visibility is
            // decided separately, by isRestricted.
            event.accessState.description?.let {
                binding.secondValue.text = binding.root.context.getString(it).uppercase(Locale.ROOT)
            }
            event.accessState.descriptionColor?.let {
                binding.secondValue.setTextColor(ContextCompat.getColor(binding.root.context, it))
            }
            binding.secondValue.setVisible(event.isRestricted)
            event.userAccessState.titleRes?.let {
                binding.firstLabel.text = binding.root.context.getString(it).uppercase(Locale.ROOT)
            }
            event.userAccessState.colorRes?.let {
                binding.firstLabel.setTextColor(ContextCompat.getColor(binding.root.context, it))
            }
            // The label is shown only when the user's access state is not the default one.
            binding.firstLabel.setVisible(event.userAccessState.isNotDefault)
            // Setting a click listener makes the row clickable, so this comes after it.
            bindClickListener(binding, event)
            binding.root.isClickable = event.isAccessible
        }

        private fun bindClickListener(binding: ItemEventLayoutSearchActivityBinding, event: Event) {
            // The cast requires the list to be inflated within a SearchActivity, or binding throws
            // a ClassCastException.
            val activity = binding.root.context as SearchActivity
            binding.root.setOnClickListener {
                // Every bind sets a new listener, so a recycled row opens the event it currently
                // shows.
                activity.openEventDetails(event)
            }
        }
    }
}
