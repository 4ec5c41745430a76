/*
 * Context helpers for device state and navigation. They read the battery percentage from the
 * sticky battery broadcast and check whether the active network uses cellular, Wi-Fi or Ethernet
 * transport. They also open this app's system settings page, and open a URL with a fallback
 * callback when no activity can handle it.
 */
package com.fenmero.rankedin.extensions

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.provider.Settings
import timber.log.Timber

fun Context.getBatteryPercentage(): Int {
    val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast only returns its
    // last intent without subscribing; if none is returned, the result falls back to 100.
    val batteryStatus = this.registerReceiver(null, iFilter)

    val batteryPct = batteryStatus?.let {
        val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // For example, level 50 with scale 100 gives 0.5 * 100 = 50; toInt truncates any fraction.
        val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        ((level / scale.toFloat()) * 100).toInt().also { percentage ->
            Timber.d("Battery percentage: $percentage% (level: $level, scale: $scale)")
        }
    }

    return batteryPct ?: 100
}

fun Context.isNetworkAvailable(): Boolean {
    var isAvailable = false
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connectivityManager != null) {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A null result, for example when there is no active network, counts as unavailable; only
        // the three listed transports count as available.
        if (capabilities == null) {
            isAvailable = false
        } else {
            isAvailable = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
    return isAvailable
}

fun Context.openAppSettings() {
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + packageName)
        )
    )
}

fun Context.openUrlOrElse(
    url: String,
    intentFailedListener: () -> Unit = ::doNothing
) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // resolveActivity checks for a handler first, so startActivity is not called when nothing can
    // open the URL; the listener runs instead, and by default does nothing.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        intentFailedListener()
    }
}

private fun doNothing(): Unit = Unit
