/*
 * Holds the whole editable state of one manually scored match: the two players, game, set and
 * period counters, sport, streaming and scoreboard settings, and counters for specific sports.
 * Constructor parameters carry defaults for a new match, while the body properties start fresh on
 * every instance. Because this is a data class, only constructor properties take part in equals,
 * hashCode, toString and copy, so a copied match gets the body properties back at their initial
 * values. The curling and power play holders are stored as integers, and paired getters and update
 * methods convert them to and from PlayerPosition.
 */
package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.TimerState
import java.util.Date

data class ManualMatchEntity(
    var matchId: Long? = null,
    var firstPlayer: Player,
    var secondPlayer: Player,
    var currentGame: Int = 1,
    var currentSet: Int = 1,
    var currentPeriod: Int = 1,
    var date: Date,
    var historyState: ManualMatchHistoryState,
    var sportType: SportType,
    var streamingPlatform: StreamingPlatform? = null,
    var timeWhenTimerStopped: Long = 0,
    var streamPlatformData: StreamPlatformData? = null,
    var isTiebreakOn: Boolean = false,
    var isSuperTiebreakOn: Boolean = false,
    var banners: ArrayList<String> = arrayListOf(),
    var scoreboard: ScoreboardCustomization = ScoreboardCustomization(
        ScoreboardType.Long,
        true,
        true,
        true,
        ScoreboardSize.NORMAL,
        ScoreboardPosition.TOP_LEFT,
        true,
        true
    ),
    var commercial: String = "",
    var commercials: ArrayList<String> = arrayListOf(),
    var saveVideo: Boolean = false,
    var isAudioMuted: Boolean = false,
    var currentBaseballBases: ArrayList<String>? = ArrayList(),
    var currentBaseballPlayer: Int = 1,
    var currentCricketInning: Int = 1,
    var currentCricketBattingTeam: PlayerPosition = PlayerPosition.First,
    var poolBilliardsRaces: Int = 1,
    var recordedVideoPath: String = "",
    var americanFootballScore: AmericanFootballScore = AmericanFootballScore(true, 1, 10),
    var curlingPlayerHammer: Int = 1,
    var isPowerPlayPlayerEnabled: Boolean = false,
    var powerPlayPlayer: Int = 1,
    var powerPlayInitialSeconds: Long = 120,
    var timerData: TimerDataEntity = TimerDataEntity(0, false, false)
) {
    // Every instance starts with the timer in Reset, including one made by copy.
    var timerState: TimerState = TimerState.Reset

    // Serve, toss, point index and tally are likewise kept in memory only, for the scoring screen.
    var servingPlayer: PlayerPosition? = null
    var serveNumber: Int = 1
    var serveState: Boolean = false
    var serveSide: PlayerPosition? = null
    var tossWinner: PlayerPosition? = null
    var pointIndex: Int = 0
    // Read from sportType once, at construction, so a later change of sportType leaves this flag
    // as it was while hasCustomRules compares against the new sport.
    var isTimerEnabled: Boolean = sportType.isTimerEnabled
    // A val, so the same tally object stays with the match for its whole life.
    val pointsTally: PointsTally = PointsTally()

    // A rule differs from the sport's default (the timer switched on or off for this match).
    val hasCustomRules: Boolean
        get() = isTimerEnabled != sportType.isTimerEnabled

    // True only with the option on and currentSet at exactly 3; with the option on and currentSet
    // 2 it is false.
    val isSuperTiebreakOnInThirdSet: Boolean
        get() = isSuperTiebreakOn && currentSet == 3

    // The hammer and power play holders are stored as 1 for the first player and 2 for the second.
    val curlingPlayerHammerPosition: PlayerPosition
        get() = if (curlingPlayerHammer == 1) PlayerPosition.First else PlayerPosition.Second

    fun updateCurlingPlayerHammer(value: PlayerPosition) {
        // Every value other than First is stored as 2.
        curlingPlayerHammer = if (value == PlayerPosition.First) 1 else 2
    }

    // Every stored number other than 1 reads as Second, so 0 or 3 also give Second.
    val powerPlayPlayerPosition: PlayerPosition
        get() = if (powerPlayPlayer == 1) PlayerPosition.First else PlayerPosition.Second

    fun updatePowerPlayPlayer(value: PlayerPosition) {
        powerPlayPlayer = if (value == PlayerPosition.First) 1 else 2
    }

    /** Column names that ManualMatchDao's queries name. */
    object Fields {
        /**
         * Column that holds matchId.
         */
        const val Id = "match_id"
        const val Host = "streaming_platform"
    }
}
