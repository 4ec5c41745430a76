/*
 * Interface the activity component implements to inject a TwitchLogInActivity.
 */
package com.fenmero.rankedin.common.platform.twitch.activity;

public interface TwitchLogInActivity_GeneratedInjector {
  void injectActivity(TwitchLogInActivity parameter);
}
