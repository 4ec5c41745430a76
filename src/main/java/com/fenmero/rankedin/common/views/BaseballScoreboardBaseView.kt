/*
 * Display-only view of which bases are occupied on the scoreboard; it has no click handling, and
 * setSelectedBases is its only entry point.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.BaseballScoreboardBaseButtonsViewBinding

class BaseballScoreboardBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BaseballScoreboardBaseButtonsViewBinding =
        BaseballScoreboardBaseButtonsViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

    init {
        addView(binding.root)
    }

    fun setSelectedBases(currentSelectedBases: ArrayList<String>) {
        // Clearing all three first makes each call a full replacement, so a base missing from the
        // new list is deselected. Entries must be exactly "1", "2" or "3" to count.
        binding.button1.isSelected = false
        binding.button2.isSelected = false
        binding.button3.isSelected = false

        if (currentSelectedBases.contains("1")) {
            binding.button1.isSelected = true
        }
        if (currentSelectedBases.contains("2")) {
            binding.button2.isSelected = true
        }
        if (currentSelectedBases.contains("3")) {
            binding.button3.isSelected = true
        }
    }
}
