/*
 * Static construction entry for StreamRemoteControlViewModel. It passes the SavedStateHandle,
 * battery service, RemoteController and RemoteControlProvider to the constructor in that order, so
 * the parameter order must match the constructor's.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.common.battery.BatteryStatusService;

import dagger.internal.Provider;

public abstract class StreamRemoteControlViewModel_Factory implements Provider {
  public static StreamRemoteControlViewModel newInstance(SavedStateHandle handle,
      BatteryStatusService batteryStatusService, RemoteController remoteController,
      RemoteControlProvider remoteControlProvider) {
    return new StreamRemoteControlViewModel(handle, batteryStatusService, remoteController, remoteControlProvider);
  }
}
