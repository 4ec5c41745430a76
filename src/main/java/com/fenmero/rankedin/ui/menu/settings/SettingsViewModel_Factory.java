/*
 * Constructs a SettingsViewModel by passing ten dependencies straight to its constructor, giving
 * the dependency graph a single static call. The inputs cover saved state, user storage,
 * networking, paused-stream caching, configuration, manual matches, Facebook stream targets,
 * Google login, and session and credential storage.
 */
package com.fenmero.rankedin.ui.menu.settings;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.app.PausedStreamsCache;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;

import dagger.internal.Provider;

public abstract class SettingsViewModel_Factory implements Provider {
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserStorage userStorage, NetworkManager networkManager, PausedStreamsCache pausedStreamsCache,
      Configuration configuration, ManualMatchRepository manualMatchRepository,
      ChangeFacebookStreamTargetManager changeFacebookStreamTargetManager,
      GoogleLoginManager googleLoginManager, SessionStore sessionStore,
      CredentialStore credentialStore) {
    // Arguments are forwarded in declaration order, so any change to the SettingsViewModel
    // constructor's parameter order must be mirrored here.
    return new SettingsViewModel(savedStateHandle, userStorage, networkManager, pausedStreamsCache, configuration, manualMatchRepository, changeFacebookStreamTargetManager, googleLoginManager, sessionStore, credentialStore);
  }
}
