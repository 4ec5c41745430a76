/*
 * Pairs the Google code with the device id, read from DeviceIdProvider on each call, to form the
 * Google login body.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.common.utils.DeviceIdProvider
import com.fenmero.rankedin.model.user.login.NetworkGoogleLoginBody

class GoogleLoginBodyMapper(
    private val deviceIdProvider: DeviceIdProvider
) {

    fun toNetworkGoogleLoginBody(code: String): NetworkGoogleLoginBody =
        NetworkGoogleLoginBody(
            code = code,
            deviceId = deviceIdProvider.androidId
        )
}
