package com.fenmero.rankedin.model.payment

import com.fenmero.rankedin.base.list.base.DelegateItem

/**
 * The Pro plan card; its prices stay null until the store has answered.
 */
data class ProPaymentPlanDelegateModel(
    val id: String,
    val plan: PaymentPlan,
    val periodPrice: String?,
    val ctaPrice: String?
) : DelegateItem {
    override fun getType(): String = plan.name

    override fun getContent(): Any = id
}
