/*
 * Backs a sport picker with SportPickerItem labels and draws the selected entry in bold in the
 * dropdown. The closed view gets a new binding on every call. Dropdown rows reuse the
 * ArrayAdapter's inflation of the layout given to its constructor, and their label is then
 * restyled. Call setSelectedPosition whenever the choice changes so that the bold row follows it.
 */
package com.fenmero.rankedin.ui.streamexamples.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.ItemStreamExampleSportBinding
import com.fenmero.rankedin.model.streamexample.SportPickerItem
import com.fenmero.rankedin.shared.util.toText

class SportTypeAdapter
constructor(context: Context,
            private val items: List<SportPickerItem>
) : ArrayAdapter<SportPickerItem>(context, R.layout.item_stream_example_sport, items) {

    private var selectedPosition: Int = 0

    class ViewHolder(
        val binding: ItemStreamExampleSportBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(holder: ViewHolder, item: SportPickerItem) {
            with(holder) {
                // Labels may contain line breaks, and these become spaces so each entry stays on
                // one line.
                binding.sportNameText.text = item.label.toText(context).replace("\n", " ")
            }
        }
    }

    private fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemStreamExampleSportBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding, context)
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Redraws every row so the bold styling moves to the new position.
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = createViewHolder(parent)

        holder.bind(holder, items[position])

        return holder.binding.root
    }

    override fun getCount(): Int = items.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val label = view.findViewById<TextView>(R.id.sport_name_text)!!
        
        // Handle line breaks by replacing newlines with spaces for dropdown
        label.text = items[position].label.toText(label.context).replace("\n", " ")

        // The face is set in both branches because a recycled dropdown row may still carry the
        // bold face of the previously selected row.
        label.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        return view
    }
}
