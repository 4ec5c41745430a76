/*
 * Sends purchase checks to the server through NetworkManager and wraps each reply in Result. A
 * reply with no body becomes a failure, while a body the server marks unsuccessful is still a
 * Result success carrying false.
 */
package com.fenmero.rankedin.ui.buypro.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.ApiMessageMapper
import com.fenmero.rankedin.mapper.ValidatePurchaseBodyMapper
import com.fenmero.rankedin.model.payment.PurchaseValidation
import com.fenmero.rankedin.model.payment.ValidatePurchaseBody

class PaymentInteractor(
    private val networkManager: NetworkManager,
    private val bodyMapper: ValidatePurchaseBodyMapper,
    private val apiMessageMapper: ApiMessageMapper
) {
    /**
     * Maps the domain body to its network form; isHalfYear in the result is copied from the
     * request, not the reply, so an isHalfYear request the server rejects yields
     * success(PurchaseValidation(true, false)).
     */
    suspend fun validatePurchase(body: ValidatePurchaseBody) =
        networkManager.validatePurchase(bodyMapper.toNetworkValidatePurchaseBody(body)).body()
            ?.let {
                Result.success(
                    PurchaseValidation(
                        body.isHalfYear,
                        it.isSuccess()
                    )
                )
            } ?: Result.failure(Throwable("Response body is null"))

    /**
     * Succeeds with the mapped payments reply's success flag.
     */
    suspend fun validateAlreadyOwnedPurchase() = networkManager.fetchPayments().body()
        ?.let { Result.success(apiMessageMapper.toApiMessage(it).isSuccess()) }
        ?: Result.failure(Throwable("Response body is null"))
}
