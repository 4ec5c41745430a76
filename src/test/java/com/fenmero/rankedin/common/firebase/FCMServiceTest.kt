/*
 * Checks that FCMService forwards a received push as a local broadcast with the
 * PUSH_NOTIFICATION_INTENT action. broadcastOf registers a receiver, creates the service under
 * Robolectric, hands it the message and drains the main looper. It then returns the last intent
 * received, or null if none arrived. One test covers a payload with a message entry, whose value
 * is sent unchanged, and the other a payload without one, whose entries are sent as "key: value"
 * text.
 */
package com.fenmero.rankedin.common.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push reaching FCMService becomes the app's local PUSH_NOTIFICATION_INTENT broadcast. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    private fun broadcastOf(message: RemoteMessage): Intent? {
        var received: Intent? = null
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received = intent
            }
        }, IntentFilter("PUSH_NOTIFICATION_INTENT"))
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(message)
        // LocalBroadcastManager delivers through the main looper, so without idling it the
        // receiver would not have run yet and the result would be null.
        shadowOf(Looper.getMainLooper()).idle()
        return received
    }

    @Test
    fun pushMessageBecomesLocalBroadcast() {
        val intent = broadcastOf(RemoteMessage.Builder("app@fcm").addData("message", "Match blocked on court 3").build())!!

        assertEquals("FCM", intent.getStringExtra("PUSH_NOTIFICATION_FROM"))
        assertEquals("Match blocked on court 3", intent.getStringExtra("PUSH_NOTIFICATION_KEY"))
    }

    @Test
    fun pushWithoutMessageEntrySendsAllEntries() {
        val intent = broadcastOf(RemoteMessage.Builder("app@fcm").addData("court", "3").build())!!

        assertEquals("court: 3", intent.getStringExtra("PUSH_NOTIFICATION_KEY"))
    }
}
