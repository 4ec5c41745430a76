/*
 * Dialog content holding one text input for a pitch count, which is set as a string and read back
 * as an integer.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.BaseballPitchesChangeDialogContentViewBinding

class BaseballPitchesDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BaseballPitchesChangeDialogContentViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        this.addView(binding.root)
    }

    fun getPitches(): Int {
        val text = binding.input.text.toString()
        // Empty input reads as 0; text that is not a number, or is outside Int range, makes toInt
        // throw NumberFormatException.
        return if (text.isEmpty()) 0 else text.toInt()
    }

    fun setPitches(pitches: String) {
        binding.input.setText(pitches)
    }
}
