/*
 * Scoreboard layouts, each with a plain and a dark variant. Gson names them by upper-case
 * @SerializedName strings, and other code uses a lowercase tag. fromTag turns a tag back into a
 * constant, and isDark tells the two variants apart.
 */
package com.fenmero.rankedin.shared.model

import com.google.gson.annotations.SerializedName

enum class ScoreboardType(val tag: String) {
    @SerializedName("LONG")
    Long("long"),

    @SerializedName("LONG_DARK")
    LongDark("long_dark"),

    @SerializedName("COMPAT")
    Compat("compat"),

    @SerializedName("COMPAT_DARK")
    CompatDark("compat_dark"),

    @SerializedName("BASKETBALL")
    Basketball("basketball"),

    @SerializedName("BASKETBALL_DARK")
    BasketballDark("basketball_dark"),

    @SerializedName("BASEBALL")
    Baseball("baseball"),

    @SerializedName("BASEBALL_DARK")
    BaseballDark("baseball_dark"),

    @SerializedName("CRICKET")
    Cricket("cricket"),

    @SerializedName("CRICKET_DARK")
    CricketDark("cricket_dark"),

    @SerializedName("POOL_BILLIARDS")
    PoolBilliards("pool_billiards"),

    @SerializedName("POOL_BILLIARDS_DARK")
    PoolBilliardsDark("pool_billiards_dark"),

    @SerializedName("AMERICAN_FOOTBALL")
    AmericanFootball("american_football"),

    @SerializedName("AMERICAN_FOOTBALL_DARK")
    AmericanFootballDark("american_football_dark"),

    @SerializedName("CURLING")
    Curling("curling"),

    @SerializedName("CURLING_DARK")
    CurlingDark("curling_dark"),

    @SerializedName("HOCKEY")
    Hockey("hockey"),

    @SerializedName("HOCKEY_DARK")
    HockeyDark("hockey_dark");

    companion object {
        /**
         * Exact match on tag, so "cricket_dark" gives CricketDark; null, unknown text or a
         * serialized name such as "CRICKET_DARK" gives null.
         */
        fun fromTag(sport: String?): ScoreboardType? = values().find { it.tag == sport }
    }

    /**
     * Checks a fixed list rather than the tag, so a new dark constant must be added here or isDark
     * stays false for it; the list is rebuilt on every read.
     */
    val isDark: Boolean
        get() = listOf(
            LongDark,
            CompatDark,
            BasketballDark,
            BaseballDark,
            CricketDark,
            PoolBilliardsDark,
            AmericanFootballDark,
            CurlingDark,
            HockeyDark
        ).contains(this)

}
