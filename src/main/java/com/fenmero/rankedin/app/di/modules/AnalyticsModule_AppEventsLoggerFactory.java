package com.fenmero.rankedin.app.di.modules;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static and bound to AnalyticsModule.INSTANCE. The Application passed in is the only input the
 * logger is built from.
 */
public abstract class AnalyticsModule_AppEventsLoggerFactory implements Provider {
  public static AppEventsLogger appEventsLogger(Application application) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createAppEventsLogger(application));
  }
}
