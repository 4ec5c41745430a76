/*
 * Assigns the TwitchService directly to the activity's field, so that field must be accessible
 * from this package.
 */
package com.fenmero.rankedin.common.platform.twitch.activity;

import com.fenmero.rankedin.common.platform.twitch.TwitchService;

public abstract class TwitchLogInActivity_MembersInjector {
  public static void injectTwitchService(TwitchLogInActivity instance, TwitchService twitchService) {
    instance.twitchService = twitchService;
  }
}
