/*
 * Interface that Hilt_StreamRemoteControlActivity.inject() casts the activity component to, so it
 * can fill the activity's injected fields.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol;

public interface StreamRemoteControlActivity_GeneratedInjector {
  void inject(StreamRemoteControlActivity streamRemoteControlActivity);
}
