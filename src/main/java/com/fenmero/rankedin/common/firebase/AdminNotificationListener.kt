/*
 * Receives Azure Notification Hubs pushes and forwards their text inside the app as a local
 * broadcast. It uses the same action and extra keys as FCMService but tags the source as AZURE.
 */
package com.fenmero.rankedin.common.firebase

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationMessage
import timber.log.Timber

class AdminNotificationListener : NotificationListener {
    companion object {
    }

    override fun onPushNotificationReceived(context: Context?, message: NotificationMessage?) {
        Timber.d("FCM onPushNotificationReceived " + message?.j()?.entries?.joinToString(transform = { "${it.key}: ${it.value}" }))

        // A null message or context ends handling with no broadcast.
        val safeMessage = message ?: return
        val safeContext = context ?: return

        val messageObj = safeMessage.j()["message"]

        // Falls back to every entry joined as key: value lines when no message entry exists. The
        // cast below needs the chosen value to be a String.
        val finalMessage = messageObj ?: safeMessage.j().entries.joinToString(separator = "\n") { "${it.key}: ${it.value}" }

        val broadcaster = LocalBroadcastManager.getInstance(safeContext)
        val intent = Intent("PUSH_NOTIFICATION_INTENT")
        intent.putExtra("PUSH_NOTIFICATION_FROM", "AZURE")
        intent.putExtra("PUSH_NOTIFICATION_KEY", finalMessage as String)
        broadcaster.sendBroadcast(intent)
    }

}
