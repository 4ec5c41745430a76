/*
 * Login button that wraps an inflated layout; a tap on the inner container is passed on as a click
 * of this view, so listeners set on the button itself fire.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenmero.databinding.YoutubeLoginButtonBinding

class YoutubeLoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        YoutubeLoginButtonBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.container.setOnClickListener { performClick() }
    }
}
