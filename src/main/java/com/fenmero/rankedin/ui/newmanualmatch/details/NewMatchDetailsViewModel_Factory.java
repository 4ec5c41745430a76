/*
 * Static helper that builds NewMatchDetailsViewModel from its twelve dependencies, passing each
 * argument to the constructor unchanged and in the same position. The class is abstract and is
 * never instantiated here, so create is its only entry point.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.app.PausedStreamsCache;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager;
import com.fenmero.rankedin.common.uniqueid.DeviceIdProvider;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;
import com.fenmero.rankedin.ui.streamexamples.interactor.StreamExamplesInteractor;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;

import dagger.internal.Provider;

public abstract class NewMatchDetailsViewModel_Factory implements Provider<NewMatchDetailsViewModel> {
  /**
   * Performs no checks, so any null argument reaches the constructor as is. Each call returns a
   * new view model, so any reuse across calls is left to the caller.
   */
  public static NewMatchDetailsViewModel create(SavedStateHandle savedStateHandle, Configuration configuration, UserStorage userStorage, NewMatchPagesCoordinator newMatchPagesCoordinator, ChangeFacebookStreamTargetManager changeFacebookStreamTargetManager, StreamExamplesInteractor streamExamplesInteractor, AnalyticsManager analyticsManager, ManualMatchRepository manualMatchRepository, PausedStreamsCache pausedStreamsCache, NetworkManager networkManager, CredentialStore credentialStore, DeviceIdProvider deviceIdProvider) {
    return new NewMatchDetailsViewModel(savedStateHandle, configuration, userStorage, newMatchPagesCoordinator, changeFacebookStreamTargetManager, streamExamplesInteractor, analyticsManager, manualMatchRepository, pausedStreamsCache, networkManager, credentialStore, deviceIdProvider);
  }
}
