/*
 * Groups a timestamp string with court and match ids, all private.
 */
package com.fenmero.rankedin.model.rankedin

data class TimestampRequest(
    private val timestamp: String,
    private val courtId: Int,
    private val matchId: Int
)
