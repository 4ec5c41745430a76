/*
 * Copies the purchase token and product id from the app model into the network body used to
 * validate a purchase.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.payment.NetworkValidatePurchaseBody
import com.fenmero.rankedin.model.payment.ValidatePurchaseBody

class ValidatePurchaseBodyMapper {

    fun toNetworkValidatePurchaseBody(model: ValidatePurchaseBody): NetworkValidatePurchaseBody =
        NetworkValidatePurchaseBody(
            purchaseToken = model.purchaseToken,
            productId = model.productId
        )
}
