/*
 * Creates a RegistrationViewModel from seven collaborators, including a RegisterInteractor,
 * passing each to the constructor in the order that newInstance receives them.
 */
package com.fenmero.rankedin.ui.auth.registration;

import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.preferences.SecureTokensStorage;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager;
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager;
import com.fenmero.rankedin.ui.auth.registration.interactor.RegisterInteractor;
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;

import dagger.internal.Provider;

public abstract class RegistrationViewModel_Factory implements Provider {
  /**
   * Static and stateless: every call returns a fresh view model, with no caching and no argument
   * checks.
   */
  public static RegistrationViewModel newInstance(GoogleLoginManager googleLoginManager,
      FacebookLoginManager facebookLoginManager, UserProfileInteractor userProfileInteractor,
      UserStorage userStorage, SecureTokensStorage secureTokensStorage,
      RegisterInteractor registerInteractor, TrialUseCase trialUseCase) {
    return new RegistrationViewModel(googleLoginManager, facebookLoginManager, userProfileInteractor, userStorage, secureTokensStorage, registerInteractor, trialUseCase);
  }
}
