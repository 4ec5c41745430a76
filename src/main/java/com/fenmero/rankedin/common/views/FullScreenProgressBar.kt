/*
 * Draws a full-screen progress indicator with a message. The indicator colour and the initial
 * message are read once from XML attributes. showWithText replaces the message and passes true to
 * the shared setVisible extension.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenmero.R
import com.fenmero.databinding.FullScreenProgressBarBinding
import com.fenmero.rankedin.shared.util.setVisible

class FullScreenProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = FullScreenProgressBarBinding
        .inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        val typedAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.FullScreenProgressBar,
            0,
            0
        )

        // getString yields null when circleMessage is absent, which leaves the message empty.
        binding.messageText.text = typedAttributes.getString(
            R.styleable.FullScreenProgressBar_circleMessage
        )

        val indicatorColor = typedAttributes.getColor(
            R.styleable.FullScreenProgressBar_indicatorColor,
            ContextCompat.getColor(context, R.color.accent)
        )

        // MULTIPLY tints the indeterminate spinner drawable by multiplying its pixels with the
        // chosen colour.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            indicatorColor,
            PorterDuff.Mode.MULTIPLY
        )
        // The typed array is recycled only after every attribute has been read, because values
        // cannot be read after recycling.
        typedAttributes.recycle()
    }

    fun showWithText(text: String) {
        binding.messageText.text = text
        this.setVisible(true)
    }
}
