/*
 * Marker method returning true, which records StreamRemoteControlViewModel as a Hilt-provided
 * ViewModel key.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol;

public abstract class StreamRemoteControlViewModel_HiltModules$KeyModule {
  public static boolean com_fenmero_rankedin_ui_stream_remotecontrol_StreamRemoteControlViewModel() {
    return true;
  }
}
