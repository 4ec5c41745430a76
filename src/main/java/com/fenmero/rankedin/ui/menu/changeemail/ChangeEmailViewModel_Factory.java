/*
 * Static newInstance builds a ChangeEmailViewModel from the interactor and user storage. It passes
 * both to the constructor in that order, and every call returns a new instance.
 */
package com.fenmero.rankedin.ui.menu.changeemail;

import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.menu.changeemail.interactor.ChangeEmailInteractor;

import dagger.internal.Provider;

public abstract class ChangeEmailViewModel_Factory implements Provider {
  public static ChangeEmailViewModel newInstance(ChangeEmailInteractor changeEmailInteractor,
      UserStorage userStorage) {
    return new ChangeEmailViewModel(changeEmailInteractor, userStorage);
  }
}
