/*
 * Shows a list of matches with a search box as its first row. Position 0 is the header; positions
 * 1 to n show matches[position - 1], so the item count is the list size plus one. Text typed in
 * the header is pushed to the fragment's view model through searchTermRelay. Each match row shows
 * the date, time, court, names, flags, an optional partner row and a paused-stream label looked up
 * in PausedStreamsCache. Tapping a row opens the match details through the fragment, using a
 * shared transition name, and updateMatches replaces the whole list at once.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import com.fenmero.R
import com.fenmero.databinding.FirstCellItemRecyclerviewEventdetailsActivityBinding
import com.fenmero.databinding.ItemMatchLayoutEventDetailsActivityBinding
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.app.di.modules.GlideApp
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.extensions.formatTimeOrPlaceholder
import com.fenmero.rankedin.model.rankedin.Match
import com.fenmero.rankedin.shared.util.setVisible

/**
 * The fragment supplies the view model that receives search text and the openMatchDetails call
 * used on click.
 */
class MatchesAdapter(
    private val fragment: MatchesFragment,
    private val pausedStreamsCache: PausedStreamsCache,
) :
    RecyclerView.Adapter<MatchesAdapter.ViewHolder>() {

    /**
     * This list is filled only by updateMatches and is indexed with a shift of one because of the
     * header.
     */
    private val matches = ArrayList<Match>()

    //Also change viewType corresponding to item and model
    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets type 0. onCreateViewHolder and ViewHolder.bind switch on these same
        // numbers, so all three must change together.
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    fun updateMatches(newDataMatches: List<Match>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen here.
        matches.clear()
        matches.addAll(newDataMatches)
        // This redraws every row, including the header. The header's search subscription survives
        // because of the guard in bindSearchInput.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(matches, position, fragment, pausedStreamsCache)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = when (viewType) {
            0 -> FirstCellItemRecyclerviewEventdetailsActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ItemMatchLayoutEventDetailsActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        }
        return ViewHolder(binding, viewType)
    }

    override fun getItemCount(): Int {
        // The extra one is the header, so an empty match list still shows one row, the search box.
        return matches.size + 1
    }

    /**
     * Keeps the binding as a plain ViewBinding and casts it to the concrete type chosen by
     * viewType.
     */
    class ViewHolder(
        private val binding: ViewBinding,
        private val viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the header's text-change subscription, created at most once for each holder.
         */
        private var searchDisposable: Disposable? = null

        fun bind(
            matches: List<Match>,
            position: Int,
            fragment: MatchesFragment,
            pausedStreamsCache: PausedStreamsCache,
        ) {

            // viewType is fixed when the holder is created, so a holder never switches between
            // header and match.
            when (viewType) {
                0 -> {
                    val binding = (binding as FirstCellItemRecyclerviewEventdetailsActivityBinding)
                    //REACTIVE CODE STARTS HERE
                    bindSearchInput(binding, fragment)
                }

                1 -> {
                    // The header takes position 0, so position 1 shows matches[0] and position 3
                    // shows matches[2].
                    val item = matches[position - 1]
                    bindMatch(
                        binding as ItemMatchLayoutEventDetailsActivityBinding,
                        item,
                        pausedStreamsCache.isCached(item.pausedStreamId)
                    )
                    setMatchTransitionName(binding, item.id)
                    bindClickListener(binding, item, fragment)
                }

                else -> throw IllegalStateException("no such Fragment")
            }
        }

        //REACTIVE CODE STARTS HERE
        private fun bindSearchInput(
            binding: FirstCellItemRecyclerviewEventdetailsActivityBinding,
            fragment: MatchesFragment
        ) {
            // Rebinding the header, for example after updateMatches, would otherwise add a second
            // listener. The fragment captured on the first bind is the one that stays in use.
            if (searchDisposable == null) {
                searchDisposable = RxTextView.textChanges(binding.inputText).subscribe { sequence -> submitSearchQuery(fragment, sequence) }
            }
        }

        private fun submitSearchQuery(
            fragment: MatchesFragment,
            sequence: CharSequence
        ) {
            // Every text change is sent as a plain string with no delay or filtering here. This
            // includes the current text, which RxBinding emits when the subscription starts.
            fragment.viewModel.searchTermRelay.accept(sequence.toString())
        }

        private fun bindMatch(
            binding: ItemMatchLayoutEventDetailsActivityBinding, item: Match,
            isPaused: Boolean,
        ) {
            bindMatchDetails(binding, item, isPaused)
            bindFlags(binding, item)
            bindNames(binding, item)
            bindPartners(binding, item)
        }

        private fun bindMatchDetails(
            binding: ItemMatchLayoutEventDetailsActivityBinding, item: Match,
            isPaused: Boolean,
        ) {
            binding.label2.text = item.startDate.formatDateOrPlaceholder().trim()
            binding.text5.text = item.startDate.formatTimeOrPlaceholder().trim()
            // When there is no court name, the row shows "-".
            binding.label1.text = item.courtName?.trim() ?: "-"


            //PAUSED STREAMS
            binding.verticalLabel.setVisible(isPaused)
        }

        private fun bindFlags(
            binding: ItemMatchLayoutEventDetailsActivityBinding,
            item: Match
        ) {
            val firstParticipant = item.firstParticipant
            val secondParticipant = item.secondParticipant
            binding.loadFlag(firstParticipant.flag, binding.avatar1)
            binding.loadFlag(secondParticipant.flag, binding.avatar2)
        }

        private fun bindPartners(
            binding: ItemMatchLayoutEventDetailsActivityBinding,
            item: Match
        ) {
            val firstParticipant = item.firstParticipant
            val secondParticipant = item.secondParticipant
            // Only the first participant's partnerName decides whether the partner row appears.
            // The second participant's partner values are shown as they are.
            if (firstParticipant.partnerName != null) {
                binding.loadFlag(firstParticipant.partnerFlag, binding.avatar3)
                binding.loadFlag(secondParticipant.partnerFlag, binding.avatar4)
                binding.group2.setVisible(true)
                binding.name2.text = firstParticipant.partnerName
                binding.text4.text = secondParticipant.partnerName
            } else {
                // The row must be hidden explicitly, because a recycled holder may still show a
                // partner row from an earlier doubles match.
                binding.group2.setVisible(false)
            }
        }

        private fun bindNames(
            binding: ItemMatchLayoutEventDetailsActivityBinding,
            item: Match
        ) {
            val firstParticipant = item.firstParticipant
            val secondParticipant = item.secondParticipant
            binding.name1.text = firstParticipant.name
            binding.text3.text = secondParticipant.name
        }

        private fun ItemMatchLayoutEventDetailsActivityBinding.loadFlag(
            flag: String?,
            view: ImageView
        ) {
            // Loads the flag image round-cropped into the given view, with a grey placeholder
            // colour shown in place of the image.
            GlideApp
                .with(root.context)
                .load(flag)
                .circleCrop()
                .placeholder(ColorDrawable(ContextCompat.getColor(view.context, R.color.grey)))
                .into(view)
        }

        private fun setMatchTransitionName(
            binding: ItemMatchLayoutEventDetailsActivityBinding,
            id: Int
        ) {
            // The name is unique for each match id; for example, id 42 gives "Matchtransition42".
            // onItemClick reads it back for the shared-element transition.
            binding.root.transitionName = "Matchtransition$id"
        }

        private fun bindClickListener(
            binding: ItemMatchLayoutEventDetailsActivityBinding,
            item: Match,
            fragment: MatchesFragment
        ) {
            // The listener is replaced on every bind, so a recycled row opens the match it
            // currently shows.
            binding.root.setOnClickListener { view -> onItemClick(fragment, item, binding, view) }
        }

        private fun onItemClick(
            fragment: MatchesFragment,
            match: Match,
            binding: ItemMatchLayoutEventDetailsActivityBinding,
            it: View
        ) {
            // Passes the row root and its transition name so the detail screen can animate from
            // this row.
            fragment.openMatchDetails(match, binding.root, binding.root.transitionName)
        }
    }

    companion object {
    }
}
