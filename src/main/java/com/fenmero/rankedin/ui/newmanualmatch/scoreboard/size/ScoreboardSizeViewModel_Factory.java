/*
 * Builds a ScoreboardSizeViewModel from a SavedStateHandle alone, passing it to the constructor.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public abstract class ScoreboardSizeViewModel_Factory implements Provider {
  public static ScoreboardSizeViewModel create(SavedStateHandle handle) {
    return new ScoreboardSizeViewModel(handle);
  }
}
