/*
 * Dialog content offering two choices, period and set, held in setPeriodChangeType, which starts
 * as Period. Tapping either container row assigns the property. The observer passed to
 * observeProperty then hands the value to updateRadioButtons, which checks the matching radio
 * button and clears the other.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.rankedin.shared.model.SetPeriodChangeType
import com.fenmero.rankedin.shared.util.observeProperty

class SetOrPeriodChangeDialogContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val periodChangeTypeProperty = observeProperty<SetPeriodChangeType>(SetPeriodChangeType.Period) { value ->
        updateRadioButtons(value)
    }

    var setPeriodChangeType: SetPeriodChangeType by periodChangeTypeProperty

    init {
        LayoutInflater.from(context).inflate(R.layout.set_or_period_change_dialog_content, this, true)
        setupClickListeners()
    }

    /**
     * Looked up on each access and asserted non-null, so these work only after init has inflated
     * the layout.
     */
    private val periodRadioButton: RadioButton
        get() = findViewById(R.id.periodRadioButton)!!

    private val setRadioButton: RadioButton
        get() = findViewById(R.id.setRadioButton)!!

    private fun setupClickListeners() {
        // Clicks are taken from the container rows, not from the radio buttons, so the whole row
        // is the tap target.
        RxView.clicks(findViewById<View>(R.id.periodRadioButtonContainer)!!).subscribe {
            onPeriodClicked()
        }
        RxView.clicks(findViewById<View>(R.id.setRadioButtonContainer)!!).subscribe {
            onSetClicked()
        }
    }

    private fun onSetClicked() {
        setPeriodChangeType = SetPeriodChangeType.Set
    }

    private fun onPeriodClicked() {
        setPeriodChangeType = SetPeriodChangeType.Period
    }

    private fun updateRadioButtons(value: SetPeriodChangeType) {
        // For a value other than Period or Set, both buttons are cleared.
        periodRadioButton.isChecked = value == SetPeriodChangeType.Period
        setRadioButton.isChecked = value == SetPeriodChangeType.Set
    }
}
