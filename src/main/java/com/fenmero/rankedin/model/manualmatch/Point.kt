/*
 * Models one scored entry of a manual match: the scoring side, its game, set and period, and a
 * type found by its rawType text. The closing extensions sort types into game and rally groups.
 */
package com.fenmero.rankedin.model.manualmatch

data class Point(
    val scoringPlayerPosition: PlayerPosition,
    val game: Int,
    val set: Int,
    val period: Int,
    var matchIdFk: Long? = null,
    val type: Type = Type.SmallPoint,
    val id: Long? = null
) {

    /**
     * Declared in the body, so data class equality and toString ignore it, and copy resets it to
     * false.
     */
    var didAskUserAboutNewSetWhileAdding: Boolean = false

    /** Column names that ManualMatchDao's queries name. */
    object Fields {
        const val MatchIdFk = "match_id_fk"
    }

    enum class Type(val rawType: String) {
        SmallPoint("small_point"),
        AutomaticGame("automatic_game"),
        ExplicitGame("explicit_game"),
        TiebreakPoint("tiebreak_point"),
        SuperTiebreakPoint("super_tiebreak_point"),
        Ball("baseball_ball"),
        Strike("baseball_strike"),
        Out("baseball_out"),
        Pitch("baseball_pitch"),
        Inning("baseball_inning"),
        CricketBall("cricket_ball"),
        Target("cricket_target"),
        Wickets("cricket_wickets"),
        Over("cricket_over"),
        Runs("cricket_runs"),
        PoolBilliardRace("pool_billiard_race");

        companion object {

            /**
             * Falls back to SmallPoint for null or unknown text, so an unrecognised rawType reads
             * as a rally point.
             */
            fun fromRawType(rawType: String?): Type {
                return values().firstOrNull { it.rawType == rawType } ?: SmallPoint
            }
        }
    }
}

fun Point.Type.isGameType(): Boolean {
    return this == Point.Type.ExplicitGame ||
        this == Point.Type.AutomaticGame
}

fun Point.Type.isRallyPoint(): Boolean {
    return this == Point.Type.SmallPoint ||
        this == Point.Type.TiebreakPoint ||
        this == Point.Type.SuperTiebreakPoint
}
