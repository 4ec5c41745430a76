/*
 * Injection entry point that Hilt_StreamCreationActivity.inject casts the activity component to in
 * order to fill a StreamCreationActivity.
 */
package com.fenmero.rankedin.ui.stream.creation;

public interface StreamCreationActivity_GeneratedInjector {
  void inject(StreamCreationActivity streamCreationActivity);
}
