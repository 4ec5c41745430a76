/*
 * Builds a ManualMatchDetailsViewModel from a SavedStateHandle and a ManualMatchRepository, passed
 * to the constructor in that order. Each newInstance call creates a separate instance.
 */
package com.fenmero.rankedin.ui.manualmatch.matchdetails;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;

import dagger.internal.Provider;

public abstract class ManualMatchDetailsViewModel_Factory implements Provider {
  public static ManualMatchDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ManualMatchRepository repository) {
    return new ManualMatchDetailsViewModel(savedStateHandle, repository);
  }
}
