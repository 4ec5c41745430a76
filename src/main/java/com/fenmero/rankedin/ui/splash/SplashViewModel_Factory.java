/*
 * Creates a SplashViewModel from six collaborators covering app updates, the user profile, the
 * session, user storage, subscription billing and trials, and passes them to the constructor in
 * argument order. The raw Provider interface is declared, but the class offers only the static
 * newInstance, so each dependency must be supplied by the caller.
 */
package com.fenmero.rankedin.ui.splash;

import com.fenmero.rankedin.common.AppUpdateUseCase;
import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient;
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;

import dagger.internal.Provider;

public abstract class SplashViewModel_Factory implements Provider {
  public static SplashViewModel newInstance(AppUpdateUseCase appUpdateUseCase,
      UserProfileInteractor userProfileInteractor, SessionStore sessionStore,
      UserStorage userStorage, SubscriptionBillingClient subscriptionBillingClient,
      TrialUseCase trialUseCase) {
    return new SplashViewModel(appUpdateUseCase, userProfileInteractor, sessionStore, userStorage, subscriptionBillingClient, trialUseCase);
  }
}
