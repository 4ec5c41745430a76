/*
 * Records one past stream's title, date and streaming platform.
 */
package com.fenmero.rankedin.model.rankedin.stream

import java.util.Date

data class StreamHistoryItem(
    val title: String,
    val date: Date,
    val streamingPlatform: StreamingPlatform
)
