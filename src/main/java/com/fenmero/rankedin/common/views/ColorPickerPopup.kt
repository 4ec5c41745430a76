/*
 * A popup window that shows ten player colour swatches in two rows of five, built once when the
 * popup is created. Each swatch is a PlayerColorView with the shape passed to the constructor.
 * Tapping a swatch passes its colour to the current listener and then dismisses the popup. Until
 * setColorSelectedListener is called, the listener does nothing, so a tap only closes the popup.
 */
package com.fenmero.rankedin.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.fenmero.databinding.PopupPlayerColorPickerBinding
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.PlayerColorViewShape
import com.fenmero.rankedin.shared.views.PlayerColorView

/**
 * The content is inflated with a null parent because a PopupWindow has no parent view to inflate
 * into.
 */
@SuppressLint("InflateParams")
class ColorPickerPopup(
    private val context: Context,
    private val colorViewShape: PlayerColorViewShape
) : PopupWindow() {

    companion object {
        private val topRowColors = listOf(
            PlayerColor.White,
            PlayerColor.Gray,
            PlayerColor.Black,
            PlayerColor.DarkBlue,
            PlayerColor.Blue
        )

        private val bottomRowColors = listOf(
            PlayerColor.Purple,
            PlayerColor.Red,
            PlayerColor.Orange,
            PlayerColor.Yellow,
            PlayerColor.Green
        )
    }

    private val binding = PopupPlayerColorPickerBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Not nullable: init gives it a no-op, so onSwatchClicked can invoke it without a null check.
     */
    private var colorSelectedListener: (PlayerColor) -> Unit

    init {
        this.apply {
            contentView = this@ColorPickerPopup.binding.root
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            // A focusable popup takes input focus while it is shown.
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, 2131100593)))
            elevation = context.resources.getDimension(2131166153)
        }

        populateColorRows()
        // Assigned after the rows are built; this is harmless because the listener is only read
        // when a swatch is clicked.
        colorSelectedListener = { ignore(it) }
    }

    fun setColorSelectedListener(listener: (PlayerColor) -> Unit) {
        colorSelectedListener = listener
    }

    private fun populateColorRows() {
        addColorRow(binding.firstColorRow, topRowColors)
        addColorRow(binding.secondColorRow, bottomRowColors)
    }

    private fun addColorRow(parent: LinearLayout, colors: List<PlayerColor>) {
        colors.forEach {
            parent.addView(createColorView(it))
        }
    }

    private fun createColorView(color: PlayerColor): PlayerColorView = PlayerColorView(context).apply {
        setShape(colorViewShape)
        setColor(color)
        // Each swatch gets its own fresh params object.
        layoutParams = createSwatchLayoutParams()
        setOnClickListener { onSwatchClicked(color) }
    }

    private fun createSwatchLayoutParams(): LinearLayout.LayoutParams {
        // Each swatch is a square of side size with margin on its left and right, so neighbouring
        // swatches end up 2 × margin apart.
        val size = context.resources.getDimensionPixelSize(2131166142)
        val margin = context.resources.getDimensionPixelSize(2131165858)
        return LinearLayout.LayoutParams(size, size).apply {
            setMargins(margin, 0, margin, 0)
        }
    }

    private fun onSwatchClicked(color: PlayerColor) {
        colorSelectedListener.invoke(color)
        // The listener runs before dismiss, so it is called while the popup is still showing.
        dismiss()
    }

    private fun ignore(color: PlayerColor) {
        // Do Nothing
    }
}
