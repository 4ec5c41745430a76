/*
 * Creates a LoginMethodViewModel from seven collaborators, handing each straight to the
 * constructor in the order that newInstance receives them.
 */
package com.fenmero.rankedin.ui.auth.loginmethod;

import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager;
import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.preferences.SecureTokensStorage;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager;
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager;
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;

import dagger.internal.Provider;

public abstract class LoginMethodViewModel_Factory implements Provider {
  /**
   * Static and stateless: every call returns a new view model, with no caching and no checks on
   * the arguments.
   */
  public static LoginMethodViewModel newInstance(GoogleLoginManager googleLoginManager,
      FacebookLoginManager facebookLoginManager, UserProfileInteractor userProfileInteractor,
      UserStorage userStorage, SecureTokensStorage secureTokensStorage,
      FacebookAnalyticsManager facebookAnalyticsManager, TrialUseCase trialUseCase) {
    return new LoginMethodViewModel(googleLoginManager, facebookLoginManager, userProfileInteractor, userStorage, secureTokensStorage, facebookAnalyticsManager, trialUseCase);
  }
}
