/*
 * Inflates a score layout and forwards each tap on its score area, via onScoreClicked and
 * notifyChanged, to changeCallback.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.ChangeScoreViewBinding

/**
 * Score view that invokes [changeCallback] when its score area is clicked.
 */
class ChangeScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ChangeScoreViewBinding.inflate(
        LayoutInflater.from(context), this, false
    )
    var changeCallback: (() -> Unit)? = null

    init {
        this@ChangeScoreView.addView(binding.root)
        // The callback is read when the tap happens, so it can be set or replaced at any time
        // after construction, and taps do nothing while it is null.
        binding.setScoreLayout.setOnClickListener { onScoreClicked() }
    }

    private fun onScoreClicked() {
        notifyChanged()
    }

    private fun notifyChanged() {
        changeCallback?.invoke()
    }

    @Suppress("EnumEntryName")
    enum class Type {
        PointsView, GamesView
    }
}
