/*
 * Gets the Firebase Cloud Messaging token and, when the stored Configuration shows it is needed,
 * passes that token and the app's unique id to an Azure Notification Hub client, then records the
 * result in Configuration. subscribe requests the token on an RxJava io thread, and the token's
 * success listener calls onFcmToken. onFcmToken checks the token against the stored token,
 * registration id and registered flag. The hub call runs on Dispatchers.IO inside the supplied
 * scope, and Configuration is written afterwards on Main, so a failed call leaves it unchanged and
 * a later subscribe tries again.
 */
package com.fenmero.rankedin.ui.stream.record

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.microsoft.windowsazure.messaging.NotificationHub
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class Notifications(
    context: Context,
    private val scope: CoroutineScope,
    hubName: String,
    listenConnectionString: String,
    private val configuration: Configuration,
    private val simpleUniqueIdProvider: SimpleUniqueIdProvider
) {

    /**
     * Built once for each instance from the hub name and listen connection string, and reused for
     * every registration attempt.
     */
    private val notificationHub = NotificationHub(hubName,
                                                  listenConnectionString, context)

    /**
     * onFcmToken runs later, from the token task's success listener, not from the consumers of
     * this Rx chain.
     */
    fun subscribe() {
        Observable.fromCallable {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> onFcmToken(token) }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                Timber.d("FCM: User is subscribed to Notification Hub")

            },
                Consumer<Throwable> { t ->
                    Timber.d(
                        t,
                        "FCM: Failed to subscribe to Notification Hub"
                    )
                }
            )
    }

    private fun onFcmToken(token: String?) {
        Timber.d("FCM Registration Token: $token")
        var notificationHubRegistrationId = configuration.notificationHubRegistrationId
        val currentToken = configuration.firebaseToken
        val isUserRegistered = configuration.isUserIdRegisteredForNotifications
        // Example: stored token "a" and new token "b" give currentToken != token, so registration
        // goes ahead even when a registration id is already stored.
        when {
            // Register only when there is no stored registration, the token changed or the user is not registered yet
            notificationHubRegistrationId.isNullOrEmpty() || currentToken != token || !isUserRegistered -> {

                Timber.d("${if (notificationHubRegistrationId.isNullOrEmpty())"Registering to Notification Hub using FCM token: $token" else "Refreshing registration to Notification Hub using FCM token: $token"}")
                Timber.d("FCM: Trying to register to Hub (UserId: ${simpleUniqueIdProvider.getOrCreateId()})")

                scope.launch(Dispatchers.Main) {
                    Timber.d("FCM: registration")
                    val registration = withContext(Dispatchers.IO) {
                        // Receives the same id that was logged above, from getOrCreateId.
                        notificationHub.c(token, simpleUniqueIdProvider.getOrCreateId())
                    }
                    notificationHubRegistrationId = registration.l()

                    Timber.d("FCM: Notification Hub Registration Successfully with registration ID: $notificationHubRegistrationId")

                    // Written only after the hub call returns, and a null token is stored as an
                    // empty string.
                    configuration.notificationHubRegistrationId = notificationHubRegistrationId
                    configuration.firebaseToken = token ?: ""
                    configuration.isUserIdRegisteredForNotifications = true
                }
            }
            else -> Timber.d("FCM: Already registered with Notification Hub registration ID: $notificationHubRegistrationId")
        }
    }
}
