/*
 * Keeps one random UUID in shared preferences as the device identifier; the constructor writes a
 * new one whenever the stored value is blank, so later reads return it.
 */
package com.fenmero.rankedin.common.uniqueid

import android.content.SharedPreferences
import com.fenmero.rankedin.extensions.stringPreference
import java.util.UUID

class DeviceIdProvider(sharedPreferences: SharedPreferences) {

    companion object {
        private const val DEVICE_ID_STORE = "device_id"
    }

    private var _deviceId by sharedPreferences.stringPreference("", DEVICE_ID_STORE)

    val deviceId: String
        get() = _deviceId!!

    init {
        if (_deviceId.isNullOrBlank()){
            _deviceId = UUID.randomUUID().toString()
        }
    }
}
