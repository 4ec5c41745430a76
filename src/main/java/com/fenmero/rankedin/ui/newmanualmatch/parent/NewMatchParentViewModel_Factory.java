/*
 * newInstance creates a new NewMatchParentViewModel on every call. It passes the coordinator, user
 * storage and profile interactor to the constructor in that order.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent;

import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;

import dagger.internal.Provider;

public abstract class NewMatchParentViewModel_Factory implements Provider {
  public static NewMatchParentViewModel newInstance(NewMatchPagesCoordinator coordinator,
      UserStorage userStorage, UserProfileInteractor userProfileInteractor) {
    return new NewMatchParentViewModel(coordinator, userStorage, userProfileInteractor);
  }
}
