package com.fenmero.rankedin.model.payment

import com.fenmero.rankedin.base.list.base.DelegateItem

/**
 * The Free plan card: static, nothing to fill in.
 */
data class FreePaymentPlanDelegateModel(
    val id: String,
    val plan: PaymentPlan
) : DelegateItem {
    override fun getType(): String = plan.name

    override fun getContent(): Any = id
}
