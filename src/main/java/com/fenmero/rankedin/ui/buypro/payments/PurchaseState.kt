/*
 * Outcomes of a subscription purchase, published by the billing client; Error carries the cause.
 */
package com.fenmero.rankedin.ui.buypro.payments

import com.android.billingclient.api.Purchase

sealed class PurchaseState {
    object AlreadyOwned : PurchaseState()
    class Success(private val purchase: Purchase) : PurchaseState()
    class Error(val throwable: Throwable) : PurchaseState()
}
