package com.fenmero.rankedin.app.di.modules;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static and bound to AnalyticsModule.instance. The Application passed in is the only input the
 * logger is built from.
 */
public abstract class AnalyticsModule_AppEventsLoggerFactory implements Provider {
  public static AppEventsLogger provideAppEventsLogger(Application application) {
    return Preconditions.c(AnalyticsModule.instance.createAppEventsLogger(application));
  }
}
