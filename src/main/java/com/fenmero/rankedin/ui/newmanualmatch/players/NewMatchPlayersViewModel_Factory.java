/*
 * newInstance constructs a NewMatchPlayersViewModel from user storage, the pages coordinator, an
 * AnalyticsManager and a ManualMatchRepository, passed in that order. Nothing is cached, so every
 * call yields a fresh view model sharing only the arguments it was given.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players;

import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;

import dagger.internal.Provider;

public abstract class NewMatchPlayersViewModel_Factory implements Provider {
  public static NewMatchPlayersViewModel newInstance(UserStorage userStorage,
      NewMatchPagesCoordinator newMatchPagesCoordinator, AnalyticsManager analyticsManager,
      ManualMatchRepository manualMatchRepository) {
    return new NewMatchPlayersViewModel(userStorage, newMatchPagesCoordinator, analyticsManager, manualMatchRepository);
  }
}
