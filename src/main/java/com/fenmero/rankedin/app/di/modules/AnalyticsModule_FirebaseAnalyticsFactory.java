package com.fenmero.rankedin.app.di.modules;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static and bound to AnalyticsModule.INSTANCE. The Application is the only input
 * FirebaseAnalytics is created from.
 */
public abstract class AnalyticsModule_FirebaseAnalyticsFactory implements Provider {
  public static FirebaseAnalytics firebaseAnalytics(Application application) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createFirebaseAnalytics(application));
  }
}
