/*
 * Builds the network registration body from the model's email, password and password confirmation,
 * plus the device id read from DeviceIdProvider on each call. No field is checked here.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.common.utils.DeviceIdProvider
import com.fenmero.rankedin.model.user.registration.NetworkRegistrationBody
import com.fenmero.rankedin.model.user.registration.RegistrationModel

class RegistrationBodyMapper(
    private val deviceIdProvider: DeviceIdProvider
) {

    fun toNetworkRegistrationBody(model: RegistrationModel): NetworkRegistrationBody =
        NetworkRegistrationBody(
            email = model.email,
            password = model.password,
            passwordConfirmation = model.passwordConfirmation,
            deviceId = deviceIdProvider.androidId
        )
}
