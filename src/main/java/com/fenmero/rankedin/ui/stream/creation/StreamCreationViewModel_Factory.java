/*
 * Constructs a StreamCreationViewModel, passing the SavedStateHandle first, followed by the
 * network manager, configuration, Facebook stream target manager, analytics and manual match
 * repository, in exactly that order. Only the static newInstance exists despite the raw Provider
 * interface, so the caller must gather every argument, including the per-screen saved state.
 */
package com.fenmero.rankedin.ui.stream.creation;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;

import dagger.internal.Provider;

public abstract class StreamCreationViewModel_Factory implements Provider {
  public static StreamCreationViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkManager networkManager, Configuration configuration,
      ChangeFacebookStreamTargetManager changeFacebookStreamTargetManager,
      AnalyticsManager analyticsManager, ManualMatchRepository manualMatchRepository) {
    return new StreamCreationViewModel(savedStateHandle, networkManager, configuration, changeFacebookStreamTargetManager, analyticsManager, manualMatchRepository);
  }
}
