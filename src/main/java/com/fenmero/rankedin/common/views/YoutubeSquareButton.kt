/*
 * Wraps an inflated YouTube button layout in a LinearLayout and forwards taps on its inner
 * container to this view's own click handling. canBeResumed toggles a resume label and shrinks the
 * icon, and setButtonState enables or disables the container and icon together.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenmero.databinding.YoutubeSquareButtonBinding
import com.fenmero.rankedin.extensions.setButtonEnabled
import com.fenmero.rankedin.shared.util.observeProperty
import com.fenmero.rankedin.shared.util.setVisible

class YoutubeSquareButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: YoutubeSquareButtonBinding =
        YoutubeSquareButtonBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * When true, the resume label is shown and the icon is scaled to 70% on both axes; false hides
     * the label and restores full size.
     */
    var canBeResumed: Boolean by observeProperty(false) { newValue ->
        binding.resumeTextView.setVisible(newValue)
        val scale = if (newValue) 0.7f else 1.0f
        binding.internalYoutubeButton.scaleX = scale
        binding.internalYoutubeButton.scaleY = scale
    }

    init {
        addView(binding.root)
        binding.container.setOnClickListener { performClick() }
    }

    fun setButtonState(isEnabled: Boolean, inactiveOpacity: Float = 0.3f) {
        binding.container.isEnabled = isEnabled
        binding.internalYoutubeButton.setButtonEnabled(isEnabled, inactiveOpacity)
    }
}
