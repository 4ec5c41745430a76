/*
 * Tests the Buy Pro view model's purchase state with a billing client that never reaches Play
 * Billing. Store results are faked by calling the client's own purchase listener. Backend checks
 * and profile refreshes run through ScreensBackend's network stack. The flows are read with
 * first(), and awaitMain lets main-looper work settle before each read.
 */
package com.fenmero.rankedin.ui.buypro

import android.app.Application
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.fenmero.rankedin.mapper.ApiMessageMapper
import com.fenmero.rankedin.mapper.ValidatePurchaseBodyMapper
import com.fenmero.rankedin.model.user.login.NetworkEmailLoginBody
import com.fenmero.rankedin.ui.ScreensBackend
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The purchase state as the Buy Pro screen reads it. The store (Play Billing, unreachable here)
 * answers nothing; a result comes only from the test's own call to the client's purchase listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuyProViewModelTest {
    private val backend = ScreensBackend()
    private val payments = PaymentInteractor(backend.networkManager, ValidatePurchaseBodyMapper(), ApiMessageMapper())
    private val billing = SubscriptionBillingClient(backend.context, payments, backend.userProfileInteractor)
    private val viewModel = BuyProViewModel(payments, backend.userProfileInteractor, billing)

    @After
    fun close() = backend.close()

    /**
     * Reads the client's private purchasesUpdatedListener by reflection and calls it as the store
     * would, with this code and a null purchase list.
     */
    private fun storeAnswers(code: Int, client: SubscriptionBillingClient = billing) {
        val listener = SubscriptionBillingClient::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(client) as PurchasesUpdatedListener
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(), null)
    }

    /**
     * Logs in through the stub backend with the sample password and stores the returned token.
     * Later requests then carry it through the bearer interceptor.
     */
    private fun logIn(email: String) = backend.sessionStore.storeAccessToken(
        backend.networkManager.login(NetworkEmailLoginBody(email, "Sample-Pass1", null)).blockingGet().accessToken
    )

    /**
     * Blocks until the flow's first value, which is its current state.
     */
    private fun <T> value(flow: Flow<T>) = runBlocking { flow.first() }

    @Test
    fun withoutAStoreAnswerNothingIsBoughtAndAFailedFlowShowsItsError() {
        // A single main-looper idle before checking that the client has not connected.
        backend.awaitMain { true }
        assertFalse(billing.isConnected)
        assertNull(value(viewModel.getPurchases()))
        assertNull(runBlocking { billing.validateUnacknowledgedPurchase() }.getOrThrow())

        // A user cancel leaves no error.
        storeAnswers(BillingResponseCode.USER_CANCELED)
        backend.awaitMain { true }
        assertNull(value(viewModel.getError()))

        storeAnswers(BillingResponseCode.ERROR)
        backend.awaitMain { value(viewModel.getError()) != null }
        // 6 is the numeric value of BillingResponseCode.ERROR, which appears in the message.
        assertEquals("Error when purchasing subscription: 6", value(viewModel.getError())?.message)
        assertNull(value(viewModel.getAlreadyOwned()))
    }

    @Test
    fun anAlreadyOwnedSubscriptionCountsOnlyWhenTheBackendHasItRegistered() {
        logIn("pro@example.com")
        // An owned item with an account the backend has as pro counts as owned, and the stored
        // user becomes premium.
        storeAnswers(BillingResponseCode.ITEM_ALREADY_OWNED)
        backend.awaitMain { value(viewModel.getAlreadyOwned()) != null }
        assertEquals(true, value(viewModel.getAlreadyOwned()))
        assertTrue(backend.userStorage.user.isPremium)

        // A new client and view model, so the owned state from the first account does not carry
        // over to the free one.
        val freeBilling = SubscriptionBillingClient(backend.context, payments, backend.userProfileInteractor)
        val freeViewModel = BuyProViewModel(payments, backend.userProfileInteractor, freeBilling)
        logIn("free@example.com")
        storeAnswers(BillingResponseCode.ITEM_ALREADY_OWNED, freeBilling)
        backend.awaitMain { value(freeViewModel.getAlreadyOwned()) != null }
        // The same store answer for a free account gives false, and the stored user stays
        // non-premium.
        assertEquals(false, value(freeViewModel.getAlreadyOwned()))
        assertFalse(backend.userStorage.user.isPremium)
    }
}
