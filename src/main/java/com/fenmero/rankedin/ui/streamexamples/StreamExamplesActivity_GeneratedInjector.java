/*
 * Interface the activity component is cast to in Hilt_StreamExamplesActivity.inject() to fill a
 * StreamExamplesActivity's fields.
 */
package com.fenmero.rankedin.ui.streamexamples;

public interface StreamExamplesActivity_GeneratedInjector {
  void inject(StreamExamplesActivity streamExamplesActivity);
}
