/*
 * Background work service that, when run, subscribes the device to push notifications through
 * Notifications if the user is registered. Hilt injects Configuration and SimpleUniqueIdProvider,
 * and onCreate builds Notifications from them and from NotificationSettings. onDestroy cancels the
 * coroutine scope handed to Notifications.
 */
package com.fenmero.rankedin.common.firebase

import android.content.Intent
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.ui.stream.record.Notifications
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@AndroidEntryPoint
class RegistrationIntentService : Hilt_RegistrationIntentService() {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var simpleUniqueIdProvider: SimpleUniqueIdProvider

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched in scope.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO+job)

    private lateinit var notifications: Notifications

    override fun onHandleWork(intent: Intent) {
        // Unregistered users are skipped silently, and the work ends without subscribing.
        if (simpleUniqueIdProvider.isUserRegistered) {
            Timber.d("Subscribing to notifications from " + RegistrationIntentService::class.java)
            notifications.subscribe()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Built after super.onCreate(), where the Hilt base class performs injection. Moving this
        // earlier would read the lateinit fields before they are set.
        notifications = Notifications(
            this,
            scope, NotificationSettings.instance.hubName,
            NotificationSettings.instance.connectionString,
            configuration,
            simpleUniqueIdProvider)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the job stops any coroutines still running in scope once the service is
        // destroyed.
        job.cancel()
    }
}
