/*
 * Names the two stream kinds, match and court, plus string keys for new YouTube streams.
 */
package com.fenmero.rankedin.model.rankedin.stream

enum class StreamType {
    Match,
    Court;

    companion object {
        const val NEW_YOUTUBE_MATCH_STREAM = "NEW_YOUTUBE_MATCH_STREAM"
        const val NEW_YOUTUBE_COURT_STREAM = "NEW_YOUTUBE_COURT_STREAM"
    }
}
