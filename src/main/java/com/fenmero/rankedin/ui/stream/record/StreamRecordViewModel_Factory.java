/*
 * Builds StreamRecordViewModel instances from dependencies that were already created, so the
 * injection setup calls one static method instead of the constructor. The factory keeps no fields
 * and no state, and each call gives a new view model. Adding, removing or changing the type of a
 * constructor parameter needs the same change in the signature of newInstance.
 */
package com.fenmero.rankedin.ui.stream.record;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.app.PausedStreamsCache;
import com.fenmero.rankedin.common.battery.BatteryStatusService;
import com.fenmero.rankedin.common.connection.ConnectionStatusService;
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlProvider;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController;

import dagger.internal.Provider;

/**
 * Abstract with no instance members, so it is only used through the static newInstance.
 */
public abstract class StreamRecordViewModel_Factory implements Provider {
  /**
   * Builds the view model from its thirteen dependencies, including the saved state handle. They
   * are passed in the same order as the StreamRecordViewModel constructor, so any reordering there
   * must be mirrored here.
   */
  public static StreamRecordViewModel newInstance(SavedStateHandle savedStateHandle,
      ConnectionStatusService connectionStatusService, BatteryStatusService batteryStatusService,
      Configuration configuration, SimpleUniqueIdProvider simpleUniqueIdProvider,
      RemoteControlProvider remoteControlProvider, RemoteController remoteController,
      UserStorage userStorage, AnalyticsManager analyticsManager,
      FacebookAnalyticsManager facebookAnalyticsManager,
      ManualMatchRepository manualMatchRepository, NetworkManager networkManager,
      PausedStreamsCache pausedStreamsCache) {
    // Each argument goes straight to the constructor unchecked and in the same position, so
    // arguments of the same type placed in the wrong order would compile but give the wrong
    // wiring.
    return new StreamRecordViewModel(savedStateHandle, connectionStatusService, batteryStatusService, configuration, simpleUniqueIdProvider, remoteControlProvider, remoteController, userStorage, analyticsManager, facebookAnalyticsManager, manualMatchRepository, networkManager, pausedStreamsCache);
  }
}
