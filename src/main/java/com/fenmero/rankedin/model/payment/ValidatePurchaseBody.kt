package com.fenmero.rankedin.model.payment

/**
 * A store purchase to register with the backend. No half-year plan is sold, so isHalfYear stays
 * false unless a caller says otherwise.
 */
data class ValidatePurchaseBody(
    val productId: String,
    val purchaseToken: String,
    val isHalfYear: Boolean = false
)
