/*
 * newInstance constructs a new NewMatchPlatformViewModel from user storage and the pages
 * coordinator, passed in that order.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform;

import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;

import dagger.internal.Provider;

public abstract class NewMatchPlatformViewModel_Factory implements Provider {
  public static NewMatchPlatformViewModel newInstance(UserStorage userStorage,
      NewMatchPagesCoordinator coordinator) {
    return new NewMatchPlatformViewModel(userStorage, coordinator);
  }
}
