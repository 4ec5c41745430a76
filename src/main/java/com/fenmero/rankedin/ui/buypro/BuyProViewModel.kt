/*
 * Runs the subscription purchase screen's state on top of the billing client, the payment backend
 * and the user profile. Creating the ViewModel opens the billing connection, and each time the
 * connection flow reports true it loads product details and checks unacknowledged purchases. A
 * second collector watches purchase results: an already-owned result triggers backend validation
 * and a profile reload, and errors go to the shared error flow. The UI reads the exposed flows and
 * must call selectPeriod before launchBillingFlow. The connection is closed in onCleared.
 */
package com.fenmero.rankedin.ui.buypro

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.base.list.base.DelegateItem
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.model.payment.FreePaymentPlanDelegateModel
import com.fenmero.rankedin.model.payment.PaymentPlan
import com.fenmero.rankedin.model.payment.ProPaymentPlanDelegateModel
import com.fenmero.rankedin.model.payment.SubscriptionType
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor
import com.fenmero.rankedin.ui.buypro.payments.PurchaseState
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BuyProViewModel(
    private val paymentInteractor: PaymentInteractor,
    private val userProfileInteractor: UserProfileInteractor,
    private val billingClient: SubscriptionBillingClient
) : BaseViewModel() {

    private val loading = MutableStateFlow(false)

    /**
     * Stays null until selectPeriod is called; launchBillingFlow turns a null here into an
     * IllegalStateException reported through error.
     */
    private val selectedPeriod = MutableStateFlow<SubscriptionType?>(null)

    /**
     * Built once per ViewModel, so the random UUIDs give each plan item an id that stays the same
     * for the ViewModel's lifetime.
     */
    private val delegateItems = listOf<DelegateItem>(
        ProPaymentPlanDelegateModel(UUID.randomUUID().toString(), PaymentPlan.Pro, null, null),
        FreePaymentPlanDelegateModel(UUID.randomUUID().toString(), PaymentPlan.Free)
    )

    private val monthlyPrice = BehaviorRelay.create<BigDecimal>()
    private val annualPrice = BehaviorRelay.create<BigDecimal>()
    private val currency = BehaviorRelay.create<String>()
    /**
     * Empty until the first successful fetchSubscriptionsDetails after connecting.
     */
    private val subscriptionDetails = MutableStateFlow<List<ProductDetails>>(emptyList())
    private val error = MutableStateFlow<Throwable?>(null)
    /**
     * Null means not yet known; it is set only after a successful backend validation.
     */
    private val alreadyOwned = MutableStateFlow<Boolean?>(null)
    private val purchases = MutableStateFlow<Any?>(null)

    init {
        billingClient.startConnection()
        // Runs on every true emission, so a reconnect loads product details and purchases again.
        viewModelScope.launch {
            billingClient.getConnectionState()
                .collect { connected ->
                    if (connected) {
                        // Fetch products details
                        fetchSubscriptionsDetails()

                        // Fetch purchases
                        fetchPurchases()
                    }
                }
        }
        // Success needs no work here, and null is the state before any purchase result exists.
        viewModelScope.launch {
            billingClient.getPurchaseState()
                .collect { purchaseState ->
                    when (purchaseState) {
                        is PurchaseState.Success -> {
                        }
                        is PurchaseState.AlreadyOwned -> validateAlreadyOwnedPurchase()
                        is PurchaseState.Error -> {
                            Timber.e(purchaseState.throwable)
                            error.value = purchaseState.throwable
                        }
                        null -> Unit
                    }
                }
        }
    }

    private fun fetchSubscriptionsDetails() {
        viewModelScope.launch {
            loading.value = true
            // Failures are caught so that loading is still reset to false below.
            try {
                val details = billingClient.fetchSubscriptionsDetails()
                subscriptionDetails.value = details
            } catch (exc: Exception) {
                Timber.e(exc)
                error.value = exc
            }
            loading.value = false
        }
    }

    /**
     * On success the profile is reloaded before alreadyOwned is set, so observers of alreadyOwned
     * see it after the refresh. A failed result leaves alreadyOwned unchanged.
     */
    private fun validateAlreadyOwnedPurchase() {
        viewModelScope.launch {
            val isSuccessfull = paymentInteractor.validateAlreadyOwnedPurchase()
            if (isSuccessfull.isSuccess) {
                userProfileInteractor.getUserSuspend()
                alreadyOwned.value = isSuccessfull.getOrThrow()
            }
        }
    }

    /**
     * Public so the UI can re-check purchases. If the client is not connected it returns without
     * touching loading.
     */
    fun fetchPurchases() {
        viewModelScope.launch {
            // The check sits inside the coroutine, so connection state is read when the coroutine
            // runs, not when the method is called.
            if (!billingClient.isConnected) return@launch
            loading.value = true
            val result = billingClient.validateUnacknowledgedPurchase()
            if (result.isSuccess) {
                purchases.value = result.getOrThrow()
            } else {
                Timber.e(result.exceptionOrNull())
                error.value = result.exceptionOrNull()
            }
            loading.value = false
        }
    }

    fun getAlreadyOwned(): Flow<Boolean?> = alreadyOwned

    fun getError(): Flow<Throwable?> = error

    fun getDelegateItems(): List<DelegateItem> = delegateItems

    fun getSubscriptionDetails(): StateFlow<List<ProductDetails>> = subscriptionDetails

    fun getPurchases(): Flow<Any?> = purchases

    fun getSelectedPeriod(): Flow<SubscriptionType?> = selectedPeriod

    fun getLoading(): Flow<Boolean> = loading

    /**
     * A missing selection and errors from the billing client both end up in error, so the UI
     * watches one channel for failures.
     */
    fun launchBillingFlow(activity: Activity) {
        viewModelScope.launch {
            try {
                billingClient.launchBillingFlow(
                    activity,
                    selectedPeriod.value ?: throw IllegalStateException("Selected plan is null")
                )
            } catch (exc: Exception) {
                Timber.e(exc)
                error.value = exc
            }

        }
    }

    fun selectPeriod(period: SubscriptionType) {
        this.selectedPeriod.value = period
    }

    fun setAnnualPrice(annualPrice: BigDecimal) {
        this.annualPrice.accept(annualPrice)
    }

    fun setCurrency(currency: String) {
        this.currency.accept(currency)
    }

    fun setMonthlyPrice(monthlyPrice: BigDecimal) {
        this.monthlyPrice.accept(monthlyPrice)
    }

    /**
     * Ends the connection that init started. The coroutines in viewModelScope are cancelled by the
     * framework.
     */
    override fun onCleared() {
        super.onCleared()
        billingClient.endConnection()
    }

}
