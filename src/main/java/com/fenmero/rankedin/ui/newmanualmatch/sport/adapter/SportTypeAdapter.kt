/*
 * Shows sport types as list rows, each drawn as selected or not from its item's flag, and sends
 * taps to the listener; selection only changes on screen when the caller passes a new list to
 * setSports.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.ItemSportTypeBinding

class SportTypeAdapter(private val listener: SportTypeListener) :
    RecyclerView.Adapter<SportTypeAdapter.ViewHolder>() {

    private val items = mutableListOf<SportTypeItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSportTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copies the given list, so later changes to the caller's list are not seen until the next
     * call; notifyDataSetChanged then rebinds every visible row.
     */
    fun setSports(sports: List<SportTypeItem>) {
        items.clear()
        items.addAll(sports)
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemSportTypeBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each bind because holders are reused, so a recycled row must drop
         * the previous item's background and click target.
         */
        fun bind(item: SportTypeItem) {
            binding.contentLayout.background =
                AppCompatResources.getDrawable(
                    context,
                    if (item.isSelected) R.drawable.background_layout_selected else R.drawable.background_layout
                )
            binding.contentLayout.setBackgroundResource(
                if (item.isSelected) R.drawable.background_layout_selected else R.drawable.background_layout
            )
            binding.icon.setImageResource(item.sport.iconRes)
            binding.label.setText(item.sport.textRes)
            // The lambda captures the item bound now, so a tap reports that item with its current
            // isSelected value, not a toggled one.
            binding.root.setOnClickListener { listener.onSportTypeSelected(item) }
        }
    }
}
