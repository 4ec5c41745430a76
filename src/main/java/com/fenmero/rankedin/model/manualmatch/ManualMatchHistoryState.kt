/*
 * Lists the history states of a manual match, each with a stored rawValue and string resource ids
 * for its title and info text. fromRawValue maps stored text back to a state and returns null for
 * null or unknown input. The platform functions pick the state at start and at end: Youtube is
 * Resumable at both, and every other platform starts New and ends Finished.
 */
package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.R
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform

enum class ManualMatchHistoryState(
    val rawValue: String,
    val titleResId: Int,
    val infoTextResId: Int
) {
    New("new", R.string.manual_match_history_state_new_title, R.string.manual_match_history_state_new_info_text),
    Resumable("resumable", R.string.manual_match_history_state_resumable, R.string.manual_match_history_state_resumable),
    Finished("finished", R.string.manual_match_history_state_finished_title, R.string.manual_match_history_state_finished_info_text);

    companion object {

        fun fromRawValue(rawValue: String?) = values().firstOrNull {
            it.rawValue == rawValue
        }

        fun initialStateFor(streamingPlatform: StreamingPlatform): ManualMatchHistoryState =
            when (streamingPlatform) {
                StreamingPlatform.Youtube -> Resumable
                StreamingPlatform.Twitch, StreamingPlatform.Facebook, StreamingPlatform.Rtmp, StreamingPlatform.None -> New
            }

        fun finalStateFor(streamingPlatform: StreamingPlatform): ManualMatchHistoryState =
            when (streamingPlatform) {
                StreamingPlatform.Youtube -> Resumable
                StreamingPlatform.Twitch, StreamingPlatform.Facebook, StreamingPlatform.Rtmp, StreamingPlatform.None -> Finished
            }
    }
}
