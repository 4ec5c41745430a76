/*
 * Shows a player's colour as a tinted fill in a chosen shape, with a border that appears only for
 * white. The shape is read from the XML shape attribute at inflation and can be changed later.
 * Each shape change replaces both drawables and re-applies any stored colour, because the tint
 * lives on the fill drawable that gets replaced. getColor fails until setColor has been called.
 */
package com.fenmero.rankedin.shared.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenmero.rankedin.shared.R
import com.fenmero.rankedin.shared.databinding.PlayerColorViewBinding
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.PlayerColorViewShape
import com.fenmero.rankedin.shared.util.visible

class PlayerColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val fillView: View
    private val borderView: View

    private var shape: PlayerColorViewShape = PlayerColorViewShape.Oval

    init {
        PlayerColorViewBinding.inflate(LayoutInflater.from(context), this, true).also {
            fillView = it.backgroundView
            borderView = it.borderView
        }

        val typedArray: TypedArray = context
            .obtainStyledAttributes(attrs, R.styleable.PlayerColorView, defStyleAttr, 0)

        val styleAttr = typedArray
            .getInt(R.styleable.PlayerColorView_shape, shape.attrValue)

        // first throws if the attribute value matches no shape, so an unknown XML value makes
        // inflation fail.
        val style = PlayerColorViewShape.values().first {
            it.attrValue == styleAttr
        }

        setShape(style)
        applyShape(shape)

        // Recycled only after all attribute reads; the TypedArray must not be used after this.
        typedArray.recycle()
    }

    private fun applyShape(shape: PlayerColorViewShape) {
        fillView.background = ContextCompat.getDrawable(context, shape.backgroundRes)
        borderView.background = ContextCompat.getDrawable(context, shape.borderRes)

        // Re-tints only if a colour was set; otherwise the new fill drawable stays untinted.
        color?.also(::setColor)
    }

    private var color: PlayerColor? = null

    fun getColor(): PlayerColor {
        return checkNotNull(color) {
            "No color was set. Make sure to color the view with ::setColor first."
        }
    }

    fun getShape(): PlayerColorViewShape = shape

    /**
     * The colour is stored before tinting so that applyShape can re-apply it after a shape change.
     */
    fun setColor(playerColor: PlayerColor): Unit = playerColor.also { color = it }.let {
            DrawableCompat.setTint(
                fillView.background,
                ContextCompat.getColor(context, it.solidColor)
            )

            // The border shows only for white and is hidden with GONE for every other colour.
            borderView.visible = it == PlayerColor.White
        }

    fun setShape(value: PlayerColorViewShape) = value.let {
        shape = it
        applyShape(it)
    }
}
