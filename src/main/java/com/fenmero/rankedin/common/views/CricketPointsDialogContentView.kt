/*
 * The body of a dialog for entering a cricket points value: a title picked from the points type
 * and a text input, read back as an Int through points.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.CricketPointsChangeDialogContentViewBinding
import com.fenmero.rankedin.model.manualmatch.Point

class CricketPointsDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CricketPointsChangeDialogContentViewBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    /**
     * Empty input gives 0, and "12" gives 12. Text that toInt cannot parse throws
     * NumberFormatException.
     */
    val points: Int
        get() = when (val input = binding.inputText.text.toString()) {
            "" -> 0
            else -> input.toInt()
        }

    init {
        addView(binding.root)
    }

    /**
     * The string is shown as given, with no validation.
     */
    fun setPoints(pitches: String) {
        binding.inputText.setText(pitches)
    }

    fun setTitle(pointsType: Point.Type) {
        // Runs and Target each get their own string; any other type leaves the title empty.
        binding.messageText.text = when (pointsType) {
            Point.Type.Runs -> context.getString(2131952245)
            Point.Type.Target -> context.getString(2131952326)
            else -> ""
        }
    }
}
