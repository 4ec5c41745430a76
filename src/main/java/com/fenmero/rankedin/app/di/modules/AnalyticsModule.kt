/*
 * Factory functions for analytics objects: the Firebase and Facebook loggers are built from the
 * Application, and each is then wrapped in the app's own manager type.
 */
package com.fenmero.rankedin.app.di.modules

import android.app.Application
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.firebase.DefaultAnalyticsManager

object AnalyticsModule {

    fun createFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    /**
     * newLogger makes a new logger on each call, while getInstance above returns a shared
     * instance.
     */
    fun createAppEventsLogger(application: Application): AppEventsLogger {
        return AppEventsLogger.newLogger(application)
    }

    fun createAnalyticsManager(firebaseAnalytics: FirebaseAnalytics): AnalyticsManager {
        return DefaultAnalyticsManager(firebaseAnalytics)
    }

    fun createFacebookAnalyticsManager(appEventsLogger: AppEventsLogger): FacebookAnalyticsManager {
        return FacebookAnalyticsManager(appEventsLogger)
    }
}
