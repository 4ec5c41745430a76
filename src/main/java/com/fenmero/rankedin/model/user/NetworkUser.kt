/*
 * Holds a user as Gson reads it from JSON, with snake_case keys renamed through SerializedName.
 * All dates, including the premium and trial expiry times, stay unparsed strings here.
 */
package com.fenmero.rankedin.model.user

import com.google.gson.annotations.SerializedName

data class NetworkUser(
    var id: String,

    var name: String,

    var email: String,

    @SerializedName("is_premium")
    var isPremium: Boolean,

    @SerializedName("premium_trial_device_id")
    var premiumTrialDeviceId: String?,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("premium_expires_at")
    var premiumExpiresAt: String?,

    @SerializedName("premium_trial_expires_at")
    var premiumTrialExpiresAt: String?,

    @SerializedName("login_provider")
    var loginProvider: NetworkLoginProvider
)
