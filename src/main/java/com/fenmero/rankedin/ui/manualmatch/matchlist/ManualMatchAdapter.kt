/*
 * Shows a RecyclerView list that mixes match rows and header rows. getViewType sorts each item
 * into one of two view types, onCreateViewHolder inflates the matching layout, and only match rows
 * are bound to data. Clicks go back through OnItemClickListener with the clicked match.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.databinding.ItemManualMatchHeaderBinding
import com.fenmero.databinding.ItemManualMatchListBinding
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.shared.util.setVisible

class ManualMatchAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by setMatches and never edited in place.
     */
    private var matches: List<ManualMatchListItemType> = emptyList()

    fun setMatches(matchList: List<ManualMatchListItemType>) {
        matches = matchList
        // Redraws every row, because no per-item difference is worked out.
        notifyDataSetChanged()
    }

    /**
     * Maps Model to View Type.
     */
    override fun getItemViewType(position: Int): Int = getViewType(matches[position])

    override fun getItemCount() = matches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemManualMatchViewHolder) {
            holder.bind(getItemAt(position).match, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == getViewType(HistoryHeaderItemType.INSTANCE)) {
            HistoryHeaderViewHolder(
                ItemManualMatchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            ItemManualMatchViewHolder(
                ItemManualMatchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Type 0 is for MatchListItemType. Every other item gets type 1, so any item that is not a
     * match, not just the header, becomes a header row.
     */
    private fun getViewType(type: ManualMatchListItemType) =
        when (type) {
            is MatchListItemType -> 0
            else -> 1
        }

    /**
     * The cast throws for header items. onBindViewHolder only calls this for match holders, which
     * are only created for type-0 positions.
     */
    private fun getItemAt(i: Int) = matches[i] as MatchListItemType

    inner class ItemManualMatchViewHolder(
        private val binding: ItemManualMatchListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(match: ManualMatch, listener: OnItemClickListener) = with(binding) {
            title.text = match.entity.firstPlayer.name
            playerColor.setColor(match.entity.firstPlayer.color)
            score.text = match.entity.secondPlayer.name
            awayPlayerColor.setColor(match.entity.secondPlayer.color)
            subtitle.text = match.entity.date.formatDateOrPlaceholder()

            // The label is visible only for matches in the Resumable history state.
            verticalLabel.setVisible(match.entity.historyState == ManualMatchHistoryState.Resumable)

            // The listener is set again on every bind, so a recycled row reports the match it
            // currently shows.
            root.setOnClickListener { listener.onMatchClicked(match) }
        }
    }

    /**
     * Holds no data and is never bound, so the header layout shows only its static content.
     */
    inner class HistoryHeaderViewHolder(private val binding: ItemManualMatchHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onMatchClicked(match: ManualMatch)
    }
}
