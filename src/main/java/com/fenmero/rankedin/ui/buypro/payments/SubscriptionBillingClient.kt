/*
 * Wraps the Play Billing client for subscriptions by connecting, querying product details,
 * launching the purchase screen and validating completed but unacknowledged purchases through
 * PaymentInteractor. Connection status and purchase outcomes are exposed as two state flows for
 * callers to collect. Purchase results arrive asynchronously in onPurchasesUpdated, not from
 * launchBillingFlow. If the service connection drops, it reconnects automatically.
 */
package com.fenmero.rankedin.ui.buypro.payments

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.model.payment.SubscriptionType
import com.fenmero.rankedin.model.payment.ValidatePurchaseBody
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class SubscriptionBillingClient(
    private val context: Context,
    private val paymentInteractor: PaymentInteractor,
    private val userProfileInteractor: UserProfileInteractor
) {
    /**
     * True only after setup finished with OK, false again after a disconnect; read by isConnected.
     */
    private val connectionState = MutableStateFlow(false)
    /**
     * Null means no outcome yet; launchBillingFlow clears it before each new flow.
     */
    private val purchaseState = MutableStateFlow<PurchaseState?>(null)

    private val subscriptionTypes = SubscriptionType.values().toList()

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Built once with the shared listener, so results from every flow reach onPurchasesUpdated.
     * Pending purchases are accepted, but they never become Success because only the PURCHASED
     * state is published.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    val isConnected: Boolean
        get() = connectionState.value

    fun getPurchaseState(): Flow<PurchaseState?> {
        return purchaseState
    }

    fun getConnectionState(): Flow<Boolean> {
        return connectionState
    }

    private fun buildProductParams(subscriptionType: SubscriptionType) =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(subscriptionType.productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

    private fun buildProductParamsList() = subscriptionTypes
        .map { buildProductParams(it) }

    /**
     * Queries owned subscriptions, keeps only completed ones, and returns the first not yet
     * acknowledged, or null if none; pending purchases are skipped.
     */
    private suspend fun getUnacknowledgedPurchase(): Purchase? {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val queriedPurchases = billingClient.queryPurchasesAsync(queryPurchasesParams)
        return queriedPurchases.purchasesList
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .firstOrNull { !it.isAcknowledged }
    }

    /**
     * Only the first purchase in the list is examined. An OK result with a pending purchase, or
     * with no purchase, leaves the state unchanged.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val purchase = purchases?.firstOrNull()
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    purchaseState.value = PurchaseState.Success(purchase)
                }
            }
            // A cancel only logs, so collectors keep seeing the null set by launchBillingFlow.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.i("User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchaseState.value = PurchaseState.AlreadyOwned
            }
            else -> {
                Timber.e("Error code: ${billingResult.responseCode}")
                purchaseState.value =
                    PurchaseState.Error(
                        IllegalStateException("Error when purchasing subscription: ${billingResult.responseCode}")
                    )
            }
        }
    }

    /**
     * Runs the query on the IO dispatcher and asks for every SubscriptionType product by default.
     * A null list throws IllegalStateException, while an empty list is returned as is.
     */
    suspend fun fetchSubscriptionsDetails(params: List<QueryProductDetailsParams.Product> = buildProductParamsList()) =
        withContext(Dispatchers.IO) {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(params)
                .build()

            val queryProductDetailsResult =
                billingClient.queryProductDetails(queryProductDetailsParams)

            queryProductDetailsResult.productDetailsList
                ?: throw IllegalStateException("No product details")
        }

    /**
     * Runs on the main thread and fetches details for only the chosen product. Missing details or
     * a missing offer token throws IllegalStateException. The returned code only tells whether the
     * purchase screen opened; the outcome comes later in onPurchasesUpdated.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        subscriptionType: SubscriptionType
    ) = withContext(Dispatchers.Main) {
        val params = listOf(buildProductParams(subscriptionType))
        val subscription = fetchSubscriptionsDetails(params).firstOrNull()
            ?: throw IllegalStateException("No product details")

        // Takes the first offer of the subscription, so no other offer is ever used.
        val offerToken = subscription.subscriptionOfferDetails?.get(0)?.offerToken
            ?: throw IllegalStateException("No offer token")
        val skuDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(subscription)
            .setOfferToken(offerToken)
            .build()
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(skuDetailsParams))
                .build()

        // Cleared because a StateFlow drops equal values, so buying an already owned item twice
        // would otherwise leave AlreadyOwned in place and never re-emit it to collectors.
        purchaseState.value = null
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.i("Billing flow launched successfully")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.i("User canceled the billing flow")
            }
            else -> {
                Timber.e("Error code: ${billingResult.responseCode}")
            }
        }
    }

    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * If the client is already ready, this only marks the state connected and returns without
     * registering a new listener.
     */
    fun startConnection() {
        if (billingClient.isReady) {
            Timber.w("Billing client already connected")
            connectionState.value = true
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                connectionState.value = connected
            }

            // Marks the client disconnected and retries at once through the same listener, so
            // every drop triggers another reconnect.
            override fun onBillingServiceDisconnected() {
                Timber.w("Billing client disconnected")
                connectionState.value = false
                startConnection()
            }
        })
    }

    /**
     * Sends the first product id and token of one unacknowledged purchase to the server. A failed
     * call is returned as failure. On success it calls getUserSuspend and returns the
     * PurchaseValidation. With no such purchase, the result is success with null.
     */
    suspend fun validateUnacknowledgedPurchase(): Result<Any?> {
        getUnacknowledgedPurchase()?.let { purchase ->
            Timber.i("Validation of purchase: ${purchase.products}")
            val productId = purchase.products.first()
            val token = purchase.purchaseToken
            paymentInteractor.validatePurchase(ValidatePurchaseBody(productId, token))
                .onFailure {
                    Timber.e("Error while validating purchase")
                    // The returns inside the inline onFailure and onSuccess blocks exit the whole
                    // function, so the final return runs only when no unacknowledged purchase
                    // exists.
                    return Result.failure(
                        it ?: IllegalStateException("Error while validating purchase")
                    )
                }
                .onSuccess {
                    Timber.i("Purchase validated")
                    userProfileInteractor.getUserSuspend()
                    return try {
                        Result.success(it)
                    } catch (e: Exception) {
                        Timber.e(e)
                        Result.failure(e)
                    }
                }
        } ?: Timber.i("No unacknowledged purchase")
        return Result.success(null)
    }
}
