/*
 * Builds an EmailLoginViewModel from its eight collaborators. Each one is passed straight to the
 * constructor in the same order that newInstance receives it.
 */
package com.fenmero.rankedin.ui.auth.emaillogin;

import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager;
import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.preferences.SecureTokensStorage;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.auth.emaillogin.interactor.EmailLoginInteractor;
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager;
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager;
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;

import dagger.internal.Provider;

public abstract class EmailLoginViewModel_Factory implements Provider {
  /**
   * Static and stateless, so a caller needs no factory instance. Every call returns a new view
   * model, with no caching and no checks on the arguments.
   */
  public static EmailLoginViewModel newInstance(GoogleLoginManager googleLoginManager,
      FacebookLoginManager facebookLoginManager, EmailLoginInteractor loginInteractor,
      UserProfileInteractor userProfileInteractor, UserStorage userStorage,
      SecureTokensStorage secureTokensStorage, FacebookAnalyticsManager facebookAnalyticsManager,
      TrialUseCase trialUseCase) {
    return new EmailLoginViewModel(googleLoginManager, facebookLoginManager, loginInteractor, userProfileInteractor, userStorage, secureTokensStorage, facebookAnalyticsManager, trialUseCase);
  }
}
