/*
 * Sets up process-wide services when the application starts: Firebase and Crashlytics collection,
 * a Timber tree that forwards errors to Crashlytics, ThreeTen time data, the Facebook domain,
 * RxJava error handling, activity-result handling, a custom uncaught-exception handler and an
 * analytics query. The order in onCreate matters: Firebase is initialized before any Firebase
 * getInstance call, and the service fields must already be assigned when handler registration and
 * analytics read them. A lifecycle callback also pads the third-party crop screen so its content
 * sits between the system bars.
 */
package com.fenmero.rankedin.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import com.fenmero.rankedin.R
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.facebook.FacebookService
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.patloew.rxwear.RxWear
import com.uber.rxdogtag.RxDogTag
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import rx_activity_result2.RxActivityResult
import timber.log.Timber

class MyApp : Hilt_MyApp() {

    /**
     * These are read in onCreate, and reading any of these lateinit fields before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var configuration: Configuration

    lateinit var rxWear: RxWear

    lateinit var networkManager: NetworkManager

    lateinit var analyticsManager: AnalyticsManager

    lateinit var simpleUniqueIdProvider: SimpleUniqueIdProvider

    lateinit var facebookService: FacebookService

    private fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initThreeTen() = AndroidThreeTen.init(this)

    private fun plantTimberTree() = Timber.plant(CrashlyticsTree())

    private fun initAnalytics() {
        analyticsManager.logQuery(simpleUniqueIdProvider.getOrCreateId())
    }

    private fun logFcmToken(token: String) {
        Timber.Forest.d("FCM new token $token")
    }

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        enableCrashlytics()
        plantTimberTree()

        // The token request is asynchronous, and only success is handled here, so a failure logs
        // nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { logFcmToken(it) }
        initThreeTen()
        // Uses the "facebook.domain" system property when it is set; otherwise it re-sets the
        // SDK's current domain, leaving it unchanged.
        FacebookSdk.setFacebookDomain(System.getProperty("facebook.domain", FacebookSdk.getFacebookDomain()))
        setupRxErrorHandler()
        RxDogTag.install()
        RxActivityResult.register(this)

        RankedInUncaughtExceptionHandler.registerHandler(
            this,
            facebookService,
            networkManager,
            rxWear
        )

        initAnalytics()

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Keeps the crop screen's content clear of the system bars.
                if (activity.javaClass.name == "com.yalantis.ucrop.UCropActivity") {
                    // The screen is matched by its class-name string, so the check quietly stops
                    // matching if the library class is renamed. The !! throws if the content view
                    // is missing.
                    ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById<View>(android.R.id.content)!!) { view, windowInsets ->
                        val systemBars =
                            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        val navigationBar =
                            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        // Top padding comes from all system bars and bottom padding only from the
                        // navigation bar, while the existing left and right padding is kept. The
                        // insets are returned unconsumed, so child views still receive them.
                        view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, navigationBar.bottom)
                        view.setBackgroundColor(getColor(R.color.blackText))
                        windowInsets
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) { }

            override fun onActivityResumed(activity: Activity) { }

            override fun onActivityPaused(activity: Activity) { }

            override fun onActivityStopped(activity: Activity) { }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

            override fun onActivityDestroyed(activity: Activity) { }
        })
    }

    private fun setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.Forest.e(throwable.cause)
            // An UndeliverableException means the error arrived after its subscriber had already
            // finished or been disposed, so it is logged and dropped; any other error is rethrown.
            if (throwable is UndeliverableException) {
                return@setErrorHandler
            } else {
                throw throwable
            }
        }
    }
}
