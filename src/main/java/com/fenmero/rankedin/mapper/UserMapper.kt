/*
 * Maps a network user to the app User by copying plain fields and delegating the login provider to
 * LoginProviderMapper. Dates are parsed as ISO zoned date-times, such as 2022-01-23T11:25:12Z. The
 * premium dates stay null when absent, but createdAt is required, and a malformed string throws
 * DateTimeParseException.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.user.NetworkUser
import com.fenmero.rankedin.model.user.User
import org.threeten.bp.ZonedDateTime

class UserMapper(
    private val loginProviderMapper: LoginProviderMapper,
) {

    fun toUser(model: NetworkUser): User =
        User(
            id = model.id,
            name = model.name,
            email = model.email,
            isPremium = model.isPremium,
            premiumTrialDeviceId = model.premiumTrialDeviceId,
            premiumExpiresAt = model.premiumExpiresAt?.let { ZonedDateTime.parse(it) },
            premiumTrialExpiresAt = model.premiumTrialExpiresAt?.let { ZonedDateTime.parse(it) },
            loginProvider = loginProviderMapper.toLoginProvider(model.loginProvider),
            createdAt = ZonedDateTime.parse(model.createdAt)
        )
}
