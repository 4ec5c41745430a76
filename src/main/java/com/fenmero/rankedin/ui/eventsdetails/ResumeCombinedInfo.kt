/*
 * Holds the three results combined in resumeEvent: creation info, the logotype list and the
 * fetched stream.
 */
package com.fenmero.rankedin.ui.eventsdetails

import com.fenmero.rankedin.model.rankedin.stream.DefaultStreamCreationInfo
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream

data class ResumeCombinedInfo(
    val defaultStreamCreationInfo: DefaultStreamCreationInfo,
    val logotypes: ArrayList<String>,
    val stream: RankedInStream,
)
