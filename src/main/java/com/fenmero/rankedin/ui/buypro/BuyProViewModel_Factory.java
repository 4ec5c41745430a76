/*
 * Builds a BuyProViewModel by passing a payment interactor, a user profile interactor and a
 * subscription billing client straight to its constructor in that order, creating a new view model
 * on every call.
 */
package com.fenmero.rankedin.ui.buypro;

import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor;
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient;

import dagger.internal.Provider;

public abstract class BuyProViewModel_Factory implements Provider {
    public static BuyProViewModel newInstance(PaymentInteractor paymentInteractor, UserProfileInteractor userProfileInteractor, SubscriptionBillingClient subscriptionBillingClient) {
        return new BuyProViewModel(paymentInteractor, userProfileInteractor, subscriptionBillingClient);
    }
}
