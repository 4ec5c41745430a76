/*
 * Interface the activity component implements to inject a YoutubeLogInActivity.
 */
package com.fenmero.rankedin.common.platform.youtube.activity;

public interface YoutubeLogInActivity_GeneratedInjector {
  void injectActivity(YoutubeLogInActivity parameter);
}
