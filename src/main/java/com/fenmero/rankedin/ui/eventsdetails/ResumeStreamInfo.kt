/*
 * Everything the UI needs to resume a stream, built from the cached platform data and
 * resumeEvent's combined results.
 */
package com.fenmero.rankedin.ui.eventsdetails

import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream

data class ResumeStreamInfo(
    val streamData: StreamPlatformData,
    val rankedInStream: RankedInStream,
    val widgetLink: String,
    val logotypes: ArrayList<String>,
)
