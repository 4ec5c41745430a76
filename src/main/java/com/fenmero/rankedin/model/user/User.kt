/*
 * Holds the app's user with parsed dates and works out their premium state. premiumStatus checks
 * the paid expiry first, then the trial expiry, each against the current UTC time, and falls back
 * to None. empty() gives a placeholder with blank strings and null dates.
 */
package com.fenmero.rankedin.model.user

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

data class User(
    val id: String,
    val name: String,
    val email: String,
    val isPremium: Boolean,
    val premiumTrialDeviceId: String?,
    val premiumExpiresAt: ZonedDateTime?,
    val premiumTrialExpiresAt: ZonedDateTime?,
    val loginProvider: LoginProvider,
    val createdAt: ZonedDateTime?
) {
    /**
     * Premium and Trial carry the expiry that made them active, while None carries nothing.
     */
    sealed class PremiumStatus {

        class Premium(val expiresAt: ZonedDateTime) : PremiumStatus()

        class Trial(val expiresAt: ZonedDateTime) : PremiumStatus()

        object None : PremiumStatus()
    }

    companion object {
        fun empty() = User(
            id = "",
            name = "",
            email = "",
            isPremium = false,
            premiumTrialDeviceId = null,
            premiumExpiresAt = null,
            premiumTrialExpiresAt = null,
            loginProvider = LoginProvider.Password,
            createdAt = null
        )
    }

    /**
     * Recomputed on every read, so one User can drop to None as time passes. For example,
     * isPremium true, a past premiumExpiresAt and a future trial expiry give Trial.
     */
    val premiumStatus: PremiumStatus
        get() =
            if (isPremium && premiumExpiresAt != null && premiumExpiresAt.isAfter(ZonedDateTime.now(ZoneOffset.UTC)))
                PremiumStatus.Premium(premiumExpiresAt)
            else if (isPremium && premiumTrialExpiresAt != null && premiumTrialExpiresAt.isAfter(
                    ZonedDateTime.now(
                        ZoneOffset.UTC
                    )
                )
            )
                /**
                 * Trial also needs isPremium true, so a future trial expiry alone yields None.
                 */
                PremiumStatus.Trial(premiumTrialExpiresAt)
            else
                PremiumStatus.None
}
