/*
 * Three base buttons that mirror a list of occupied bases and report taps by base number.
 * bindBases first sets the selection from the string list, then wires each button, with a
 * half-second throttle, to the listener. The view never changes the selection on its own, so a tap
 * shows up only after the caller binds again.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.BaseballBaseButtonsViewBinding
import java.util.concurrent.TimeUnit

class BaseballBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BaseballBaseButtonsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    fun bindBases(selectedBases: ArrayList<String>, listener: ViewChangeListeners) {
        setSelectedBases(selectedBases)

        RxView.clicks(binding.button3)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { listener.onBaseSelected(3) }

        RxView.clicks(binding.button2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { listener.onBaseSelected(2) }

        RxView.clicks(binding.button1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { listener.onBaseSelected(1) }
    }

    /**
     * Matches the exact strings "1", "2" and "3"; any other entries are ignored, and an empty list
     * clears all three buttons.
     */
    private fun setSelectedBases(selectedBases: ArrayList<String>) {
        binding.button1.isSelected = selectedBases.contains("1")
        binding.button2.isSelected = selectedBases.contains("2")
        binding.button3.isSelected = selectedBases.contains("3")
    }

    fun interface ViewChangeListeners {
        fun onBaseSelected(base: Int)
    }
}
