/*
 * Builds a NewMatchSportViewModel from the saved-state handle, the pages coordinator and the sport
 * type adapter manager, passed to its constructor in that order; it keeps no state.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager;

import dagger.internal.Provider;

public abstract class NewMatchSportViewModel_Factory implements Provider {
  public static NewMatchSportViewModel newInstance(SavedStateHandle savedStateHandle,
      NewMatchPagesCoordinator coordinator, SportTypeAdapterManager sportTypeAdapterManager) {
    return new NewMatchSportViewModel(savedStateHandle, coordinator, sportTypeAdapterManager);
  }
}
