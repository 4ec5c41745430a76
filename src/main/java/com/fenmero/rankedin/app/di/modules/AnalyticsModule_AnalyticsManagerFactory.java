/*
 * Builds the AnalyticsManager by passing a FirebaseAnalytics instance to the AnalyticsModule
 * singleton; Dagger's checkNotNullFromProvides throws NullPointerException if that call returns
 * null.
 */
package com.fenmero.rankedin.app.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AnalyticsModule_AnalyticsManagerFactory implements Provider {
  public static AnalyticsManager analyticsManager(FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.createAnalyticsManager(firebaseAnalytics));
  }
}
