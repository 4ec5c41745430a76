/*
 * Builds a ChangePasswordViewModel from a supplied ChangePasswordInteractor, giving the dependency
 * graph a plain static constructor call.
 */
package com.fenmero.rankedin.ui.menu.changepassword;

import com.fenmero.rankedin.ui.menu.changepassword.interactor.ChangePasswordInteractor;

import dagger.internal.Provider;

public abstract class ChangePasswordViewModel_Factory implements Provider {
  public static ChangePasswordViewModel newInstance(ChangePasswordInteractor interactor) {
    return new ChangePasswordViewModel(interactor);
  }
}
