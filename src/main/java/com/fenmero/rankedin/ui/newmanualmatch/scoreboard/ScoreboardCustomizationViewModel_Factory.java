/*
 * Builds a ScoreboardCustomizationViewModel from a SavedStateHandle alone, passing it straight to
 * the constructor.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public abstract class ScoreboardCustomizationViewModel_Factory implements Provider {
  public static ScoreboardCustomizationViewModel create(SavedStateHandle handle) {
    return new ScoreboardCustomizationViewModel(handle);
  }
}
