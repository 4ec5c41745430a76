/*
 * Shows a single payment-plan feature line whose text comes from the PaymentPlanFeature_text XML
 * attribute, read once during construction.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R
import com.fenmero.databinding.ItemPaymentPlanFeatureBinding

class PaymentPlanFeature @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemPaymentPlanFeatureBinding
        .inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        context.obtainStyledAttributes(attrs, R.styleable.PaymentPlanFeature, defStyleAttr, 0)
            .also {
                // An absent attribute gives null, which leaves the text empty. The typed array is
                // recycled right after this single read.
                binding.text.text = it.getString(R.styleable.PaymentPlanFeature_text)
                it.recycle()
            }
    }
}
