/*
 * Dialog content for picking a duration and a timer mode: a minutes picker from 0 to 200, a
 * seconds picker from 0 to 59, and a type selector whose reported position is stored in
 * currentMode. Callers seed it with setSelectedTime and setMode, then read back the minutes, the
 * seconds and currentMode.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.DialogPickTimerTypeBinding

class TimeCounterModeDialogContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        DialogPickTimerTypeBinding.inflate(LayoutInflater.from(context), this, false)

    private val minutesValues by lazy { (0..200).map { "$it min" } }
    private val secondsValues by lazy { (0..60).map { "$it sec" } }
    var currentMode: Int = 0

    init {
        addView(binding.root)

        // With minValue 0, each value is also its label index, so value 5 shows "5 min".
        binding.firstPicker.apply {
            minValue = 0
            maxValue = 200
            displayedValues = minutesValues.toTypedArray()
            setSelectedTypeface(Typeface.DEFAULT_BOLD)
        }
        binding.secondPicker.apply {
            minValue = 0
            maxValue = 59
            displayedValues = secondsValues.toTypedArray()
            setSelectedTypeface(Typeface.DEFAULT_BOLD)
        }

        setupPositionListener()

        // Tapping the seconds label sets both pickers back to zero.
        binding.secondText.setOnClickListener {
            binding.secondPicker.setValue(0)
            binding.firstPicker.setValue(0)
        }
    }

    private fun setupPositionListener() {
        binding.typeSelector.setOnPositionChangedListener {
            onModeChanged(it)
        }
    }

    private fun onModeChanged(position: Int) {
        currentMode = position
    }

    fun setSelectedTime(minutes: Int, seconds: Int) {
        binding.firstPicker.value = minutes
        binding.secondPicker.value = seconds
    }

    fun getSelectedMinutes() = binding.firstPicker.value

    fun getSelectedSeconds() = binding.secondPicker.value

    fun setMode(isFirst: Boolean) {
        // Position 0 is passed when isFirst is true and 1 otherwise; the second argument is false
        // in both cases.
        if (isFirst) {
            binding.typeSelector.o(0,false)
        } else {
            binding.typeSelector.o(1,false)
        }

    }

}
