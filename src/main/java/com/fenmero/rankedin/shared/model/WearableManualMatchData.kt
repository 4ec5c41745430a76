/*
 * Holds one snapshot of a manually scored match for the wearable: both players' point and game
 * scores, names and colors, button and timer states, a request wrapper and the sport. The
 * companion constants are the DataMap keys that toDataMap writes these values under.
 */
package com.fenmero.rankedin.shared.model

data class WearableManualMatchData(
    val firstPlayerPointScore: String,
    val secondPlayerPointScore: String,
    val firstPlayerGameScore: String,
    val secondPlayerGameScore: String,
    val firstPlayerName: String,
    val secondPlayerName: String,
    val firstPlayerRawColor: PlayerColor,
    val secondPlayerRawColor: PlayerColor,
    val mainButtonState: MainButtonState,
    val shouldShowSecondaryButton: Boolean,
    val timerState: TimerState,
    val request: WearableDataRequestWrapper,
    val runningTimerTime: Long,
    val staticTimerTime: String,
    val sportType: SportType
) {
    /**
     * Each key's text is the same as its constant name, so the receiving side must read with
     * exactly these strings, including "SPORT_TYPE", which has no _KEY suffix.
     */
    companion object {
        const val FIRST_PLAYER_POINT_SCORE_KEY = "FIRST_PLAYER_POINT_SCORE_KEY"
        const val SECOND_PLAYER_POINT_SCORE_KEY = "SECOND_PLAYER_POINT_SCORE_KEY"
        const val FIRST_PLAYER_GAME_SCORE_KEY = "FIRST_PLAYER_GAME_SCORE_KEY"
        const val SECOND_PLAYER_GAME_SCORE_KEY = "SECOND_PLAYER_GAME_SCORE_KEY"
        const val FIRST_PLAYER_NAME_KEY = "FIRST_PLAYER_NAME_KEY"
        const val SECOND_PLAYER_NAME_KEY = "SECOND_PLAYER_NAME_KEY"
        const val FIRST_PLAYER_RAW_COLOR_KEY = "FIRST_PLAYER_RAW_COLOR_KEY"
        const val SECOND_PLAYER_RAW_COLOR_KEY = "SECOND_PLAYER_RAW_COLOR_KEY"
        const val MAIN_BUTTON_STATE_KEY = "MAIN_BUTTON_STATE_KEY"
        const val SHOULD_SHOW_SECONDARY_BUTTON_KEY = "SHOULD_SHOW_SECONDARY_BUTTON_KEY"
        const val TIMER_STATE_KEY = "TIMER_STATE_KEY"
        const val RUNNING_TIMER_TIME_KEY = "RUNNING_TIMER_TIME_KEY"
        const val STATIC_TIMER_TIME_KEY = "STATIC_TIMER_TIME_KEY"
        const val SPORT_TYPE = "SPORT_TYPE"
    }
}
