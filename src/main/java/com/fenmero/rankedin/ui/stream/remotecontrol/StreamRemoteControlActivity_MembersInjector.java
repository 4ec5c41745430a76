/*
 * Static helper that writes a MatchDialogsFactory straight into the activity's matchDialogsFactory
 * field.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol;

import com.fenmero.rankedin.ui.stream.MatchDialogsFactory;

public abstract class StreamRemoteControlActivity_MembersInjector {
  public static void injectMatchDialogs(StreamRemoteControlActivity instance,
      MatchDialogsFactory matchDialogs) {
    instance.matchDialogsFactory = matchDialogs;
  }
}
