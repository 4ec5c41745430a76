/*
 * Wraps an AppEventsLogger in a FacebookAnalyticsManager through AnalyticsModule.INSTANCE. A null
 * result from the module is rejected with NullPointerException instead of being handed to callers.
 */
package com.fenmero.rankedin.app.di.modules;

import com.facebook.appevents.AppEventsLogger;
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AnalyticsModule_FacebookAnalyticsManagerFactory implements Provider {
  public static FacebookAnalyticsManager facebookAnalyticsManager(
      AppEventsLogger logger) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createFacebookAnalyticsManager(logger));
  }
}
