/*
 * Shows a subscription purchase screen with a horizontally snapping carousel of plan cards and two
 * pricing options, annual and monthly, filled from billing product details. In initialize, one
 * coroutine per view-model flow turns each stream into view state or dialogs: loading, plan
 * details, the selected period, errors, already-owned status and purchase results. Prices come
 * from the highest-priced phase across a product's offers and are shown as formatted text. The
 * annual plan's price is also passed back to the view model as a decimal amount with its currency.
 * Clicks only forward the chosen period or the continue action to the view model, and purchases
 * are fetched again on every resume.
 */
package com.fenmero.rankedin.ui.buypro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import com.android.billingclient.api.ProductDetails
import com.fenmero.R
import com.fenmero.databinding.ActivityBuyProBinding
import com.fenmero.rankedin.base.list.recycler.ListAdapterDelegate
import com.fenmero.rankedin.common.list.SpacingDecoration
import com.fenmero.rankedin.common.list.exclude.ExcludeFirst
import com.fenmero.rankedin.common.list.exclude.OnlyFirst
import com.fenmero.rankedin.common.list.exclude.OnlyLast
import com.fenmero.rankedin.delegates.FreePaymentPlanDelegate
import com.fenmero.rankedin.delegates.ProPaymentPlanDelegate
import com.fenmero.rankedin.model.payment.SubscriptionType
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.shared.util.textFromString
import com.fenmero.rankedin.ui.buypro.payments.BillingException
import com.fenmero.rankedin.ui.trial.adapter.HorizontalScaleLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Hilt generates the Hilt_BuyProActivity base class this extends, and dependencies are injected
 * during onCreate.
 */
@AndroidEntryPoint
class BuyProActivity : Hilt_BuyProActivity<BuyProViewModel, ActivityBuyProBinding>() {

    /**
     * Built lazily because each delegate takes the activity; it is first used by setupRecycler and
     * submitList in onContentReady.
     */
    private val adapterDelegate: ListAdapterDelegate by lazy {
        ListAdapterDelegate(
            ProPaymentPlanDelegate(this),
            FreePaymentPlanDelegate(this)
        )
    }

    override val viewModel: BuyProViewModel by viewModels()
    override val titleResId: Int? = R.string.product_title_rankedin_pro
    override var isMenuItemZeroVisible = false
    override val isShowUpButton = true

    /**
     * Stays null until onContentReady assigns the binding's toolbar.
     */
    override var toolbar: Toolbar? = null
    val layoutRes: Int = R.layout.activity_buy_pro
    override fun inflateBinding(): ActivityBuyProBinding {
        return ActivityBuyProBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, not only on creation.
        viewModel.fetchPurchases()
    }

    /**
     * The recycler gets its adapter and layout manager before the list is submitted, then the
     * option and buy clicks are wired to the view model.
     */
    override fun onContentReady() {
        super.onContentReady()
        toolbar = binding.toolbar
        setupRecycler()

        adapterDelegate.submitList(viewModel.getDelegateItems())
        binding.paymentPlanPricing.run {
            firstOptionLayout.setOnClickListener { view -> onAnnualClicked(view) }
            secondOptionLayout.setOnClickListener { view -> onMonthlyClicked(view) }
        }
        binding.buyButton.setOnClickListener { view -> onContinueClicked(view) }
    }

    override fun initialize() {
        // Each flow gets its own coroutine because collect suspends for as long as the flow runs.
        // lifecycleScope cancels all of them when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getLoading().collect { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                // This collector and the selected-period collector both write buyButton.isEnabled,
                // so whichever emits last decides the button state.
                binding.buyButton.isEnabled = !isLoading
            }
        }

        lifecycleScope.launch {
            viewModel.getSubscriptionDetails().collect { plans ->
                if (plans.isEmpty()) return@collect
                binding.contentLayout.visibility = View.VISIBLE
                bindPlans(plans)
            }
        }

        lifecycleScope.launch {
            viewModel.getSelectedPeriod().collect { selectedType ->
                binding.paymentPlanPricing.run {
                    // Both options are cleared first, so switching the selection unchecks the
                    // other one; null or any other type leaves both unchecked.
                    firstOptionLayout.isChecked = false
                    secondOptionLayout.isChecked = false
                    when (selectedType) {
                        SubscriptionType.Annual3 -> firstOptionLayout.isChecked = true
                        SubscriptionType.Monthly33 -> secondOptionLayout.isChecked = true
                        else -> Unit
                    }
                }
                binding.buyButton.isEnabled = selectedType != null
            }
        }

        lifecycleScope.launch {
            viewModel.getError().collect { error ->
                error?.let { showError(it) } ?: Unit
            }
        }

        lifecycleScope.launch {
            viewModel.getAlreadyOwned().collect { paymentConfirmation ->
                paymentConfirmation?.takeIf { it }?.let {
                    this@BuyProActivity.showDialog(
                        R.string.common_purchase_success_title.textFromResource(),
                        primaryAction = { finish() }
                    )
                }
            }
        }

        lifecycleScope.launch {
            viewModel.getPurchases().collect { validation ->
                if(validation != null) {
                    this@BuyProActivity.showDialog(
                        R.string.common_purchase_success_title.textFromResource(),
                        primaryAction = { finish() }
                    )
                }
            }
        }
    }

    private fun formatPrice(details: ProductDetails): String {
        // Falls back to an empty string when the product has no offers or phases.
        val pricingPhase = details.findHighestPricedPhase()
        return pricingPhase?.formattedPrice ?: ""
    }

    /**
     * This picks the phase with the highest priceAmountMicros across every
     * offer. Duration is not compared. It returns null when there are no offers or no phases.
     */
    private fun ProductDetails.findHighestPricedPhase(): ProductDetails.PricingPhase? {
        var highestPricedPhase: ProductDetails.PricingPhase? = null
        // Starting at Long.MIN_VALUE makes the first phase seen always win, and the strict
        // comparison keeps the earliest phase on ties. With phases of 0 and 49_990_000 micros, the
        // second one is returned.
        var maxPriceMicros = Long.MIN_VALUE
        subscriptionOfferDetails?.let { offers ->
            if (offers.isNotEmpty()) {
                offers.forEach { offer ->
                    offer.pricingPhases.pricingPhaseList.forEach { phase ->
                        if (phase.priceAmountMicros > maxPriceMicros) {
                            maxPriceMicros = phase.priceAmountMicros
                            highestPricedPhase = phase
                        }
                    }
                }
            }
        }
        return highestPricedPhase
    }

    private fun publishMonthlyPrice(details: ProductDetails) {
        // Example: 49_990_000 micros becomes 49.99, and 12_345_678 becomes 12.34, because
        // RoundingMode.DOWN truncates to two decimals.
        val pricingPhase = details.findHighestPricedPhase() ?: return
        // Prices are reported in micros of the currency unit
        val amount = pricingPhase.priceAmountMicros.toBigDecimal()
            .divide(1_000_000.toBigDecimal(), 2, RoundingMode.DOWN)
        val currency = pricingPhase.priceCurrencyCode
        applyPrice(details, amount, currency)
    }

    private fun applyPrice(details: ProductDetails, amount: BigDecimal, currency: String) {
        // Every product id other than Monthly33's is stored as the annual price.
        if (details.productId == SubscriptionType.Monthly33.productId) {
            viewModel.setMonthlyPrice(amount)
        } else {
            viewModel.setAnnualPrice(amount)
        }
        // The currency is overwritten on every call, so the last product applied sets it.
        viewModel.setCurrency(currency)
    }

    private fun bindPlans(list: List<ProductDetails>) {
        // first throws NoSuchElementException if no product matches, and the same holds for the
        // monthly lookup below.
        list.first { it.productId == SubscriptionType.Annual3.productId }.let { plan ->
            val priceText = formatPrice(plan)
            binding.paymentPlanPricing.run {
                firstDiscountText.text = priceText
                firstPeriodText.setText(R.string.products_pricing_annual_subtitle)
                firstPriceText.text = getString(R.string.products_pricing_per_item, priceText)
                // Only the annual plan publishes its amount to the view model.
                publishMonthlyPrice(plan)
            }
        }

        list.first { it.productId == SubscriptionType.Monthly33.productId }.let { plan ->
            val priceText = formatPrice(plan)
            binding.paymentPlanPricing.run {
                secondDiscountText.text = priceText
                secondPriceText.text =
                    getString(R.string.products_pricing_monthly_interval, priceText)
            }
        }
    }

    private fun setupRecycler() {
        binding.plansList.run {
            adapter = adapterDelegate
            layoutManager = HorizontalScaleLayoutManager(context)

            // Snaps the nearest card into place after a scroll or fling.
            LinearSnapHelper().attachToRecyclerView(this)

            // Three decorations use 32dp spacing, filtered by OnlyFirst, OnlyLast or no filter,
            // and one below uses 24dp filtered by ExcludeFirst. Every decoration added applies on
            // top of the others.
            resources.getDimensionPixelSize(R.dimen.spacing_32dp).let { space ->
                addItemDecoration(SpacingDecoration(space, 1, OnlyFirst()))

                addItemDecoration(SpacingDecoration(space, 4, OnlyLast()))

                addItemDecoration(SpacingDecoration(space, 10))
            }

            resources.getDimensionPixelSize(R.dimen.spacing_24dp).let { space ->
                addItemDecoration(SpacingDecoration(space, 1, ExcludeFirst()))
            }
        }
    }

    private fun onAnnualClicked(v: View) {
        this.viewModel.selectPeriod(SubscriptionType.Annual3)
    }

    private fun onMonthlyClicked(v: View) {
        this.viewModel.selectPeriod(SubscriptionType.Monthly33)
    }

    private fun onContinueClicked(v: View) {
        this.viewModel.launchBillingFlow(this)
    }

    private fun showError(error: Throwable) {
        // A BillingException's responseCode is passed to getString as a string resource id. Any
        // other throwable uses the generic error text.
        val errorMessage = (error as? BillingException)?.responseCode
            ?: R.string.product_errors_product_generic_error

        // The OK action calls finish, so every shown error closes the screen.
        this.showDialog(
            getString(errorMessage).textFromString(),
            primaryText = R.string.common_purchase_success_action_ok.textFromResource(),
            primaryAction = { finish() }
        )
    }

    companion object {

        /**
         * Builds an explicit intent with no extras; callers start the activity with it.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, BuyProActivity::class.java)
        }
    }
}
