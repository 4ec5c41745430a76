/*
 * Builds the email login network body from the model's email and password, plus the device id read
 * from DeviceIdProvider on each call.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.common.utils.DeviceIdProvider
import com.fenmero.rankedin.model.user.login.EmailLoginModel
import com.fenmero.rankedin.model.user.login.NetworkEmailLoginBody

class EmailLoginBodyMapper(
    private val deviceIdProvider: DeviceIdProvider
) {

    fun toNetworkEmailLoginBody(model: EmailLoginModel): NetworkEmailLoginBody =
        NetworkEmailLoginBody(
            email = model.email,
            password = model.password,
            deviceId = deviceIdProvider.androidId
        )
}
