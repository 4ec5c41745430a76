/*
 * Extension helpers for Android views: editing ConstraintLayout constraints, a repeating scale
 * pulse, text access through a TextInputLayout's EditText, visibility and enabled toggles, and
 * showing a ColorPickerPopup. The functions share no state. When a color is picked, the popup
 * calls onColorPicked, which notifies the caller's listener first and then paints the view.
 */
package com.fenmero.rankedin.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.fenmero.rankedin.R
import com.fenmero.rankedin.common.views.ColorPickerPopup
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.shared.views.PlayerColorView

/**
 * Cloning first copies the layout's current constraints, so applyTo writes back the existing
 * constraints plus whatever the block changed.
 */
fun ConstraintLayout.applyConstraints(block: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    block.invoke(constraintSet)
    constraintSet.applyTo(this)
}

fun View.createScalePulseAnimator(scale: Float = 1.3f, duration: Long = 500): ObjectAnimator {
    return ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat("scaleX", 1f, scale),
        PropertyValuesHolder.ofFloat("scaleY", 1f, scale)
    ).apply {
        // Auto-cancel stops any other running ObjectAnimator on the same view and properties when
        // this one starts, so two pulses never compete over the scale.
        setAutoCancel(true)
        // Infinite reverse repeats make each cycle go from 1 to scale and back. With the defaults,
        // the view grows from 1 to 1.3 over 500 ms, then shrinks back over 500 ms.
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // No op
            }

            // With infinite repeats this runs only after the animator is ended or cancelled. Here
            // scaleX and scaleY belong to the view, so the view returns to normal size.
            override fun onAnimationEnd(animation: Animator) {
                scaleX = 1f
                scaleY = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
                // No op
            }

            override fun onAnimationStart(animation: Animator) {
                // No op
            }
        })
    }
}

/**
 * Text of the [TextInputLayout.editText]; throws if the layout has no EditText.
 */
val TextInputLayout.text: CharSequence
    get() = getEditTextOrThrow().text

fun TextInputLayout.getEditTextOrThrow(): EditText =
    this.editText ?: throw IllegalStateException("TextInputLayout does not contain EditText")

/**
 * Extension for setting [text] in [TextInputLayout.editText]
 */
fun TextInputLayout.setText(value: CharSequence) {
    getEditTextOrThrow().setText(value)
}

/**
 * Convenience function that sets the text and shows or hides group of views depending on text
 */
fun TextView.setTextOrHide(text: String, vararg group: View) {
    // Blank text, such as only spaces, keeps the old text and hides the group. The TextView itself
    // is hidden only if it is in the group.
    val hasText = text.isNotBlank()
    if (hasText) {
        setText(text)
        group.forEach { it.setVisible(true) }
    } else {
        group.forEach { it.setVisible(false) }
    }
}

/**
 * Extension for disabling or enabling entire [View] hierarchy. Only leaf views are changed;
 * a [ViewGroup] itself is left as is.
 */
fun View.setEnabledRecursively(enabled: Boolean) {
    // A ViewGroup with no children changes nothing.
    if (this is ViewGroup) {
        children.forEach { child ->
            child.setEnabledRecursively(enabled)
        }
    } else {
        isEnabled = enabled
        isClickable = enabled
        isFocusable = enabled
    }
}

/**
 * Sets button's enabled state and adjusts its alpha accordingly
 */
fun ImageButton.setButtonEnabled(enabled: Boolean, alpha: Float = 0.3f) {
    isEnabled = enabled
    this.alpha = if (enabled) 1.0f else alpha
}

fun ColorPickerPopup.showColorPicker(
    view: PlayerColorView,
    listener: (PlayerColor) -> Unit,
    context: Context
): ColorPickerPopup {
    setColorSelectedListener {
        onColorPicked(listener, view, it)
    }

    view.hideKeyboard()

    showAsDropDown(
        view,
        0,
        context.resources.getDimensionPixelOffset(R.dimen.padding_small)
    )

    return this
}

private fun onColorPicked(
    listener: ((PlayerColor) -> Unit),
    view: PlayerColorView,
    pickedColor: PlayerColor
) {
    listener.invoke(pickedColor)
    view.setColor(pickedColor)
}
