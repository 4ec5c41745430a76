/*
 * Pairs the Facebook access token with the device id, read from DeviceIdProvider on each call, to
 * form the Facebook login body.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.common.utils.DeviceIdProvider
import com.fenmero.rankedin.model.user.login.NetworkFacebookLoginBody

class FacebookLoginBodyMapper(
    private val deviceIdProvider: DeviceIdProvider
) {

    fun toNetworkFacebookLoginBody(accessToken: String): NetworkFacebookLoginBody =
        NetworkFacebookLoginBody(
            accessToken = accessToken,
            deviceId = deviceIdProvider.androidId
        )
}
