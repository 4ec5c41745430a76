/*
 * Writes the CredentialStore straight into the activity's credentialStore field, which therefore
 * cannot be private to that activity.
 */
package com.fenmero.rankedin.common.platform.youtube.activity;

import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;

public abstract class YoutubeLogInActivity_MembersInjector {
  public static void injectCredentialStore(YoutubeLogInActivity instance,
                                           CredentialStore credentialStore) {
    instance.credentialStore = credentialStore;
  }
}
