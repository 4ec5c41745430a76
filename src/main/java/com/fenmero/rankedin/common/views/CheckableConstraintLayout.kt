/*
 * A ConstraintLayout that implements Checkable and exposes its checked flag as the Android
 * state_checked drawable state, so a state-list drawable can draw it differently when checked.
 * Both setChecked and toggle go through refreshDrawableState, which makes the framework call
 * onCreateDrawableState again.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

class CheckableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that state_checked fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        // Goes through the isChecked property, which calls setChecked, so the drawable state is
        // refreshed as well.
        isChecked = !checked
    }
}
