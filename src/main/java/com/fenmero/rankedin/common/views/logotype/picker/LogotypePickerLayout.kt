/*
 * Manages six picker/slot pairs that share an index from 0 to 5. Every slot starts hidden and
 * becomes visible only when its picker reports a successful load. `removeLogotype` clears the
 * picker and hides the slot again. Tapping a slot does not remove anything itself; it only reports
 * the index through `onRemoveLogotype`.
 */
package com.fenmero.rankedin.common.views.logotype.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenmero.databinding.ViewLogotypePickerLayoutBinding
import com.fenmero.rankedin.shared.util.setVisible

class LogotypePickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLogotypePickerLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val pickers = listOf(
        binding.picker1,
        binding.picker2,
        binding.picker3,
        binding.picker4,
        binding.picker5,
        binding.picker6
    )

    init {
        pickers.forEachIndexed { index, picker ->
            getSlotLayout(index).apply {
                // The listener reads `onRemoveLogotype` at click time, so a callback assigned
                // after construction is still used.
                setOnClickListener {
                    onRemoveLogotype?.invoke(index)
                }
                setVisible(false)
            }
        }
    }

    /**
     * Built on first access from `pickers`, so keys follow list order: `logotypes[2]` is
     * `picker3`, paired with `slotThree`.
     */
    val logotypes: Map<Int, LogotypePicker> by lazy { buildLogotypeMap() }

    /**
     * Any index outside 0..5, for example 6 or -1, throws `IllegalArgumentException`.
     */
    private fun getSlotLayout(index: Int) = when (index) {
        0 -> binding.slotOne
        1 -> binding.slotTwo
        2 -> binding.slotThree
        3 -> binding.slotFour
        4 -> binding.slotFive
        5 -> binding.slotSix
        else -> throw IllegalArgumentException("Index out of range")
    }

    private fun buildLogotypeMap(): Map<Int, LogotypePicker> =
        pickers.mapIndexed { index, picker ->
            index to picker
        }.toMap()

    /**
     * An unknown index finds no map entry, so nothing happens. A failed load passes false and
     * keeps the slot hidden.
     */
    fun loadLogotype(index: Int, any: Any) {
        logotypes[index]?.apply {
            loadImage(any) { loaded ->
                getSlotLayout(index).setVisible(loaded)
            }
        }
    }

    /**
     * The map lookup is null-safe, but `getSlotLayout` still throws for an index outside 0..5.
     */
    fun removeLogotype(index: Int) {
        logotypes[index]?.clearImage()
        getSlotLayout(index).setVisible(false)
    }

    var onRemoveLogotype: ((index: Int) -> Unit)? = null
}
