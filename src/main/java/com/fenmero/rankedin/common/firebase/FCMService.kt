/*
 * Handles Firebase Cloud Messaging pushes by logging them and re-broadcasting their text inside
 * the app as a local broadcast. It uses the same action and keys as AdminNotificationListener but
 * tags the source as FCM.
 */
package com.fenmero.rankedin.common.firebase

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.d("FCM onMessageReceived " + message.notification?.title + ": " + message.notification?.body)
        Timber.d("FCM onMessageReceived " + message.from)
        Timber.d("FCM onMessageReceived " + message.data.entries.joinToString(transform = { "${it.key}: ${it.value}" }))

        val messageObj = message.data["message"]

        // Example: data {title: Hi, score: 3} with no message key becomes the text "title: Hi" and
        // "score: 3" on separate lines.
        val finalMessage = messageObj ?: message.data.entries.joinToString(separator = "\n") { "${it.key}: ${it.value}" }

        val broadcaster = LocalBroadcastManager.getInstance(this)
        val intent = Intent("PUSH_NOTIFICATION_INTENT")
        intent.putExtra("PUSH_NOTIFICATION_FROM", "FCM")
        intent.putExtra("PUSH_NOTIFICATION_KEY", finalMessage)
        broadcaster.sendBroadcast(intent)
    }

    /**
     * The new token is only logged; this method does not store or send it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Refreshing FCM Registration Token")
    }

}
