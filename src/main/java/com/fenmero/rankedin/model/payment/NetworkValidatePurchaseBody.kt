/*
 * Request body for purchase validation. Gson writes the two fields as purchase_token and
 * product_id.
 */
package com.fenmero.rankedin.model.payment

import com.google.gson.annotations.SerializedName

data class NetworkValidatePurchaseBody(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("product_id") val productId: String
)
