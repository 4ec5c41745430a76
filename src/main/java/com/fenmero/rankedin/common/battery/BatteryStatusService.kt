/*
 * Reports the device battery level through the getBatteryPercentage Context extension.
 */
package com.fenmero.rankedin.common.battery

import android.content.Context
import com.fenmero.rankedin.extensions.getBatteryPercentage

class BatteryStatusService(private val context: Context) {
    fun getBatteryLevel(): Int {
        return context.getBatteryPercentage()
    }
}
