/*
 * Parcelable data for creating a manual match stream: match ID, two player names and a sport
 * analytics value.
 */
package com.fenmero.rankedin.model.manualmatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateManualStreamRequest(
        val manualMatchId: Long,
        val firstPlayerName: String,
        val secondPlayerName: String,
        val sportTypeAnalyticsRawValue: String
) : Parcelable
