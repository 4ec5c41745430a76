/*
 * A row with a text label, an optional left icon and an optional right icon, all set from the
 * ClickableRow styleable attributes in XML. The left icon is square; its size comes from an
 * attribute, with a dimension resource as the fallback. Either icon is hidden completely when its
 * attribute gives no drawable. The text property reads and replaces the label at run time.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R
import com.fenmero.databinding.ViewClickableRowBinding

class ClickableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewClickableRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    var text: String
        get() = binding.textA.text.toString()
        set(value) {
            binding.textA.text = value
        }

    init {
        addView(binding.root)
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ClickableRow, defStyleAttr, 0
        )

        // Attribute indices: 0 text, 1 left icon, 2 left icon size, 3 right icon
        with(binding) {
            textA.text = attributes.getString(0)
            imageA.apply {
                // The image in the inflated layout must have ConstraintLayout params, or this cast
                // throws ClassCastException.
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height =
                    attributes.getDimensionPixelSize(
                        2,
                        attributes.resources.getDimensionPixelSize(2131165908)
                    )
                // Width copies the resolved height, so the icon stays square at whichever size was
                // chosen.
                layoutParams.width = layoutParams.height
                // Assigning the params back makes the view request a new layout at the changed
                // size.
                this.layoutParams = layoutParams
            }
            setIconDrawable( binding.imageA, attributes.getDrawable(1))
            setIconDrawable( binding.imageB, attributes.getDrawable(3))
        }
        // Called only after all attribute reads; the TypedArray must not be used once it is
        // recycled.
        attributes.recycle()
    }

    private fun setIconDrawable(imageView: ImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        // GONE rather than INVISIBLE, so a missing icon takes up no space in the row.
        imageView.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }
}
