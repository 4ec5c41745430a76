/*
 * Builds a ScoreboardPositionViewModel from a SavedStateHandle alone, passing it to the
 * constructor.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public abstract class ScoreboardPositionViewModel_Factory implements Provider {
  public static ScoreboardPositionViewModel create(SavedStateHandle handle) {
    return new ScoreboardPositionViewModel(handle);
  }
}
