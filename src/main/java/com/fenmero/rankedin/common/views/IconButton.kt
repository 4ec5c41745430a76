/*
 * Shows a clickable container holding an icon and a label, both configured once from XML
 * attributes. The label text can be replaced later. Click listeners are installed on both this
 * layout and the inner container.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenmero.R
import com.fenmero.databinding.ViewIconButtonBinding

class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewIconButtonBinding
        .inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        R.styleable.IconButton.run {
            // defStyle is passed as the default style attribute, so a theme style can supply
            // values the layout omits.
            context.obtainStyledAttributes(attrs, this, defStyle, 0)
        }.also {
            // A missing label becomes an empty string, and labels are upper-cased unless
            // isLabelAllCaps is false.
            binding.label.text = it.getString(R.styleable.IconButton_android_label) ?: ""
            binding.label.isAllCaps = it.getBoolean(R.styleable.IconButton_isLabelAllCaps, true)
            binding.icon.setImageDrawable(
                it.getDrawable(R.styleable.IconButton_android_src)
            )
            // The margin is changed on the existing params, which are then reassigned so the icon
            // is laid out again. The end margin defaults to the normal_space dimension.
            binding.icon.layoutParams =
                (binding.icon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMarginEnd(
                        it.getDimensionPixelOffset(
                            R.styleable.IconButton_iconEndMargin,
                            it.resources.getDimensionPixelOffset(R.dimen.normal_space)
                        )
                    )
                }
            binding.container.backgroundTintList = it.getColorStateList(
                R.styleable.IconButton_android_backgroundTint
            )

            it.recycle()
        }
    }

    fun setLabelText(text: String) {
        binding.label.text = text
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)

        // The same listener is set on the inner container, so clicks it handles reach the same
        // callback.
        binding.container.setOnClickListener(listener)
    }
}
