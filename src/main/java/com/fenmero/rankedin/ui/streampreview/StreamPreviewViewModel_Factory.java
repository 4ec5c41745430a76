/*
 * Static construction entry for StreamPreviewViewModel. It passes the SavedStateHandle and
 * BatteryStatusService to the constructor in that order.
 */
package com.fenmero.rankedin.ui.streampreview;

import androidx.lifecycle.SavedStateHandle;

import com.fenmero.rankedin.common.battery.BatteryStatusService;

import dagger.internal.Provider;

public abstract class StreamPreviewViewModel_Factory implements Provider {
  public static StreamPreviewViewModel newInstance(SavedStateHandle handle,
      BatteryStatusService batteryStatusService) {
    return new StreamPreviewViewModel(handle, batteryStatusService);
  }
}
