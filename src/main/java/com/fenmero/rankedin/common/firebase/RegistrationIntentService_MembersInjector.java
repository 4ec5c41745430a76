/*
 * Static helpers that assign the unique-id provider and configuration straight onto a
 * RegistrationIntentService's fields, which must be non-private and are set after construction.
 */
package com.fenmero.rankedin.common.firebase;

import com.fenmero.rankedin.app.Configuration;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;

public abstract class RegistrationIntentService_MembersInjector {
  public static void injectUniqueIdProvider(RegistrationIntentService instance,
      SimpleUniqueIdProvider uniqueIdProvider) {
    instance.simpleUniqueIdProvider = uniqueIdProvider;
  }

  public static void injectConfiguration(RegistrationIntentService instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
