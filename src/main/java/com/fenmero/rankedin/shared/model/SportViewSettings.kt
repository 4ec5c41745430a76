/*
 * Declares a fixed table of per-sport settings as enum constants. Each constant passes its id and
 * scoring mode, and may add a timer, a scoreboard list and button points. Anything it leaves out
 * takes the defaults: an untimed clock counting up, the four scoreboards in lightAndDarkLong and
 * no button points.
 */
package com.fenmero.rankedin.shared.model

/**
 * The default scoreboardTypes, two light/dark pairs. Every constant that passes no list of its
 * own, such as Football or Tennis, shares this one list.
 */
private val lightAndDarkLong = listOf(
    ScoreboardType.Long,
    ScoreboardType.LongDark,
    ScoreboardType.Compat,
    ScoreboardType.CompatDark
)

/**
 * One minute in milliseconds, so 10 * MINUTE is 600_000 ms.
 */
private const val MINUTE = 60_000L

/**
 * How each sport is scored and shown: its scoring mode, the timer a new match starts with
 * (timerTime in ms; a count-down starts from it), the scoreboards it offers (each in a light and a
 * dark variant) and the points of its three-button layouts (null where a button sends nothing).
 */
enum class SportViewSettings(
    val id: Int,
    val scoringMode: ScoringMode,
    val timerTime: Long = 0,
    val isTimerCountingUp: Boolean = true,
    val scoreboardTypes: List<ScoreboardType> = lightAndDarkLong,
    val firstPoints: Int? = null,
    val secondPoints: Int? = null,
    val thirdPoints: Int? = null,
    val onePointValue: Int? = null,
    val threePointValue: Int? = null,
    val sixPointValue: Int? = null
) {
    /**
     * Only the id and the scoring mode are given, so Football gets a timerTime of 0, counts up and
     * has no button points.
     */
    Football(1, ScoringMode.Period),
    Baseball(2, ScoringMode.Inning, scoreboardTypes = listOf(ScoreboardType.Baseball, ScoreboardType.BaseballDark)),
    /**
     * Passes timerTime and isTimerCountingUp by position: a 10-minute countdown starting from
     * 600_000 ms, with buttons worth 1, 2 and 3 points.
     */
    Basketball(
        3, ScoringMode.Period, 10 * MINUTE, false,
        listOf(ScoreboardType.Basketball, ScoreboardType.BasketballDark),
        firstPoints = 1, secondPoints = 2, thirdPoints = 3
    ),
    Cricket(4, ScoringMode.Inning, scoreboardTypes = listOf(ScoreboardType.Cricket, ScoreboardType.CricketDark)),
    Handball(5, ScoringMode.Period),
    Volleyball(6, ScoringMode.Set),
    BeachVolleyball(7, ScoringMode.Set),
    PoolBilliards(
        8, ScoringMode.Race,
        scoreboardTypes = listOf(ScoreboardType.PoolBilliards, ScoreboardType.PoolBilliardsDark)
    ),
    /**
     * Uses onePointValue, threePointValue and sixPointValue instead of the first/second/third
     * fields. It is a 15-minute countdown, 900_000 ms.
     */
    AmericanFootball(
        9, ScoringMode.Period, 15 * MINUTE, false,
        listOf(ScoreboardType.AmericanFootball, ScoreboardType.AmericanFootballDark),
        onePointValue = 1, threePointValue = 3, sixPointValue = 6
    ),
    Curling(10, ScoringMode.Period, scoreboardTypes = listOf(ScoreboardType.Curling, ScoreboardType.CurlingDark)),
    Badminton(11, ScoringMode.Set),
    Squash(12, ScoringMode.Set),
    Tennis(13, ScoringMode.GameAndSet),
    Padel(14, ScoringMode.GameAndSet),
    /**
     * IceHockey and Floorball share the Hockey scoreboards and a 20-minute countdown of 1_200_000
     * ms.
     */
    IceHockey(15, ScoringMode.Period, 20 * MINUTE, false, listOf(ScoreboardType.Hockey, ScoreboardType.HockeyDark)),
    /**
     * A countdown that still keeps the default scoreboard list.
     */
    FieldHockey(16, ScoringMode.Period, 15 * MINUTE, false),
    Floorball(17, ScoringMode.Period, 20 * MINUTE, false, listOf(ScoreboardType.Hockey, ScoreboardType.HockeyDark)),
    Teqball(18, ScoringMode.Set),
    Pickleball(19, ScoringMode.Set),
    TableTennis(20, ScoringMode.Set),
    Futsal(21, ScoringMode.Period, 20 * MINUTE, false),
    /**
     * No timer is given, so this counts up from 0, with buttons worth 7, 3 and 2 points.
     */
    RugbyXV(22, ScoringMode.Period, firstPoints = 7, secondPoints = 3, thirdPoints = 2),
    RugbyXIII(23, ScoringMode.Period, firstPoints = 4, secondPoints = 4, thirdPoints = 2),
    Roundnet(24, ScoringMode.Set),
    /**
     * The only constant with SetOrPeriod as its scoring mode.
     */
    OtherSports(25, ScoringMode.SetOrPeriod)
}
