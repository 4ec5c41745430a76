/*
 * Reads the platform's ANDROID_ID secure setting on every access to androidId.
 */
package com.fenmero.rankedin.common.utils

import android.content.Context
import android.provider.Settings

class DeviceIdProvider(private val appContext: Context) {

    val androidId: String
        get() = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
}
