/*
 * Builds a ScoreboardStyleViewModel by passing the saved-state handle, the scoreboard types
 * adapter manager and the analytics manager to its constructor in that order; it holds no state.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypesAdapterManager;

import dagger.internal.Provider;

public abstract class ScoreboardStyleViewModel_Factory implements Provider {
  public static ScoreboardStyleViewModel newInstance(SavedStateHandle savedStateHandle,
      ScoreboardTypesAdapterManager scoreboardTypesAdapterManager, AnalyticsManager analyticsManager) {
    return new ScoreboardStyleViewModel(savedStateHandle, scoreboardTypesAdapterManager, analyticsManager);
  }
}
