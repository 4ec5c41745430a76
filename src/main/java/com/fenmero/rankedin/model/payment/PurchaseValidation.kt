package com.fenmero.rankedin.model.payment

/**
 * The backend's verdict on a registered purchase.
 */
data class PurchaseValidation(
    val isHalfYear: Boolean,
    val isSuccess: Boolean
)
