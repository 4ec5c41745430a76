/*
 * Draws a horizontal row of step markers joined by separator lines, built from the steps and
 * currentStep XML attributes and rebuilt by updateSteps. Each step before the current one becomes
 * a check mark, the current one a filled numbered circle and later ones an outlined number.
 * Separators after completed steps take the primary color. Every marker reports its step number
 * through onStepClicked.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.fenmero.R

class StepIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        configureLayout()

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.StepIndicator, defStyleAttr, 0
        )
        // Both attributes default to 1, which yields a single current step and no separator.
        val totalSteps = a.getInteger(R.styleable.StepIndicator_steps, 1)
        val currentStep = a.getInteger(R.styleable.StepIndicator_currentStep, 1)
        addSteps(totalSteps, currentStep)
        a.recycle()
    }

    /**
     * Declared after init, but the click listeners read it only at click time, so assigning it
     * later still takes effect.
     */
    var onStepClicked: ((step: Int) -> Unit)? = null

    private fun createCurrentStep(stepNumber: Int): TextView {
        return createStepLabel(
            stepNumber,
            R.color.standard_white,
            R.drawable.circle_cross_center_button_background
        )
    }

    private fun createSeparator(isComplete: Boolean): View {
        // Separator width is 14% of the screen width, with 16% of that as margin on each side; on
        // a 1080 px screen that gives 151 px wide with 24 px margins.
        val screenWidth = context.resources.displayMetrics.widthPixels
        val separatorWidth = (screenWidth * 0.14).toInt()
        val separatorHeight = resources.getDimensionPixelSize(R.dimen.step_height)
        return View(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(separatorWidth, separatorHeight).apply {
                    val marginHorizontal = (separatorWidth * 0.16).toInt()
                    marginStart = marginHorizontal
                    marginEnd = marginHorizontal
                }

            background =
                AppCompatResources.getDrawable(context, R.drawable.ic_step_indicator_line)!!.apply {
                    setTint(
                        context.getColor(
                            if (isComplete) R.color.primary else R.color.inactive_theme
                        )
                    )
                }
        }
    }

    private fun createUpcomingStep(stepNumber: Int): TextView {
        return createStepLabel(
            stepNumber,
            R.color.inactive_text,
            R.drawable.circle_transparent_center_button_background
        )

    }

    /**
     * Completed steps show only the check mark drawable, with no number.
     */
    private fun createCompletedStep(stepNumber: Int): View {
        return View(context).apply {
            styleStepView(this, R.drawable.ic_mark)
            setOnClickListener {
                onStepClicked?.invoke(stepNumber)
            }
        }
    }

    private fun createStepLabel(stepNumber: Int, textColor: Int, backgroundDrawable: Int): TextView {
        return TextView(context).apply {
            styleStepView(this, backgroundDrawable)
            text = stepNumber.toString()
            setTextColor(ContextCompat.getColor(context, textColor))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.step_indicator_text_size)
            )
            gravity = Gravity.CENTER
            setOnClickListener {
                onStepClicked?.invoke(stepNumber)
            }
        }
    }

    private fun addSteps(steps: Int, currentStep: Int) {
        // Example: steps 4 and currentStep 2 add a check, a primary separator, current 2, an
        // inactive separator, upcoming 3, a separator and upcoming 4, seven children in all. A
        // currentStep below 1 makes every step upcoming; one above steps makes every step
        // completed.
        for (step in 1..steps) {
            when {
                currentStep > step -> addView(createCompletedStep(step))
                currentStep == step -> addView(createCurrentStep(step))
                currentStep < step -> addView(createUpcomingStep(step))
            }

            // There is no separator after the last step, so n steps give 2n − 1 children; steps
            // below 1 add nothing.
            if (step < steps) {
                val isCompleted = currentStep > step
                addView(createSeparator(isCompleted))
            }
        }
    }

    fun updateSteps(newSteps: Int, newCurrentStep: Int) {
        // Old markers are dropped before rebuilding, so nothing carries over.
        removeAllViews()
        addSteps(newSteps, newCurrentStep)
    }

    private fun styleStepView(view: View, backgroundDrawable: Int) {
        val size = resources.getDimensionPixelSize(R.dimen.step_size)

        // Set dimensions
        view.layoutParams = LinearLayout.LayoutParams(size, size)

        // Set background
        view.background = AppCompatResources.getDrawable(view.context, backgroundDrawable)
    }

    private fun configureLayout() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

}
