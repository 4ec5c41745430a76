/*
 * Static helper that builds a ResetPasswordViewModel straight from the given
 * ResetPasswordInteractor, creating a new instance on each call.
 */
package com.fenmero.rankedin.ui.auth.resetpassword;

import com.fenmero.rankedin.ui.auth.resetpassword.interactor.ResetPasswordInteractor;

import dagger.internal.Provider;

public abstract class ResetPasswordViewModel_Factory implements Provider {
    public static ResetPasswordViewModel newInstance(ResetPasswordInteractor interactor) {
        return new ResetPasswordViewModel(interactor);
    }
}
