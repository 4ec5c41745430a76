/*
 * Lists sports. Each carries four string forms, text and icon resources, its own SportViewSettings
 * and two feature flags. Gson reads and writes a constant by its camelCase @SerializedName, tag is
 * a lowercase key with underscores, analyticsRawValue is lowercase with spaces, and apiValue is a
 * capitalised label. The companion looks constants up by apiValue or by tag. Both flags are on
 * unless a constant turns them off, and only Baseball, Cricket, PoolBilliards and Curling do.
 */
package com.fenmero.rankedin.shared.model

import com.google.gson.annotations.SerializedName
import com.fenmero.rankedin.shared.R

/**
 * Arguments are positional in this order: tag, analyticsRawValue, apiValue, textRes (a string
 * resource), iconRes (a drawable resource), settings. All three strings are plain String, so
 * swapping two of them changes which lookup matches without a compile error. isPeriodsEnabled and
 * isTimerEnabled default to true.
 */
enum class SportType(
    val tag: String,
    val analyticsRawValue: String,
    val apiValue: String,
    val textRes: Int,
    val iconRes: Int,
    val settings: SportViewSettings,
    val isPeriodsEnabled: Boolean = true,
    val isTimerEnabled: Boolean = true
) {
    @SerializedName("football")
    Football(
        "football",
        "football",
        "Football",
        R.string.m,
        R.drawable.k,
        SportViewSettings.Football
    ),

    /**
     * Baseball turns off both periods and the timer; Cricket and PoolBilliards below do the same.
     */
    @SerializedName("baseball")
    Baseball(
        "baseball",
        "baseball",
        "Baseball",
        R.string.f,
        R.drawable.d,
        SportViewSettings.Baseball,
        isPeriodsEnabled = false,
        isTimerEnabled = false
    ),

    @SerializedName("basketball")
    Basketball(
        "basketball",
        "basketball",
        "Basketball",
        R.string.g,
        R.drawable.e,
        SportViewSettings.Basketball
    ),

    @SerializedName("cricket")
    Cricket(
        "cricket",
        "cricket",
        "Cricket",
        R.string.i,
        R.drawable.g,
        SportViewSettings.Cricket,
        isPeriodsEnabled = false,
        isTimerEnabled = false
    ),

    @SerializedName("handball")
    Handball(
        "handball",
        "handball",
        "Handball",
        R.string.o,
        R.drawable.m,
        SportViewSettings.Handball
    ),

    @SerializedName("volleyball")
    Volleyball(
        "volleyball",
        "volleyball",
        "Volleyball",
        R.string.F,
        R.drawable.A,
        SportViewSettings.Volleyball
    ),

    /**
     * The string forms all differ here. Gson uses "beachVolleyball", the tag is "beach_volleyball"
     * and analytics gets "beach volleyball". fromApiValue needs apiValue exactly as written below.
     */
    @SerializedName("beachVolleyball")
    BeachVolleyball(
        "beach_volleyball",
        "beach volleyball",
        "Beach Volleball",
        R.string.h,
        R.drawable.f,
        SportViewSettings.BeachVolleyball
    ),

    @SerializedName("poolBilliards")
    PoolBilliards(
        "pool_billiards",
        "pool billiards",
        "Pool Billiards",
        R.string.w,
        R.drawable.r,
        SportViewSettings.PoolBilliards,
        isPeriodsEnabled = false,
        isTimerEnabled = false
    ),

    @SerializedName("americanFootball")
    AmericanFootball(
        "american_football",
        "american football",
        "American Football",
        R.string.d,
        R.drawable.b,
        SportViewSettings.AmericanFootball
    ),

    /**
     * Curling is the only sport with periods on and the timer off; isPeriodsEnabled = true only
     * restates the default.
     */
    @SerializedName("curling")
    Curling(
        "curling",
        "curling",
        "Curling",
        R.string.j,
        R.drawable.h,
        SportViewSettings.Curling,
        isPeriodsEnabled = true,
        isTimerEnabled = false
    ),

    @SerializedName("badminton")
    Badminton(
        "badminton",
        "badminton",
        "Badminton",
        R.string.e,
        R.drawable.c,
        SportViewSettings.Badminton
    ),

    @SerializedName("squash")
    Squash(
        "squash",
        "squash",
        "Squash",
        R.string.C,
        R.drawable.v,
        SportViewSettings.Squash
    ),

    @SerializedName("tennis")
    Tennis(
        "tennis",
        "tennis",
        "Tennis",
        R.string.B,
        R.drawable.x,
        SportViewSettings.Tennis
    ),

    @SerializedName("padel")
    Padel(
        "padel",
        "padel",
        "Padel",
        R.string.t,
        R.drawable.o,
        SportViewSettings.Padel
    ),

    @SerializedName("iceHockey")
    IceHockey(
        "ice_hockey",
        "ice hockey",
        "Ice Hockey",
        R.string.p,
        R.drawable.n,
        SportViewSettings.IceHockey
    ),

    @SerializedName("fieldHockey")
    FieldHockey(
        "field_hockey",
        "field hockey",
        "Field Hockey",
        R.string.k,
        R.drawable.i,
        SportViewSettings.FieldHockey
    ),

    @SerializedName("floorball")
    Floorball(
        "floorball",
        "floorball",
        "Floorball",
        R.string.l,
        R.drawable.j,
        SportViewSettings.Floorball
    ),

    @SerializedName("teqball")
    Teqball(
        "teqball",
        "teqball",
        "Teqball",
        R.string.E,
        R.drawable.y,
        SportViewSettings.Teqball
    ),

    @SerializedName("pickleball")
    Pickleball(
        "pickleball",
        "pickleball",
        "Pickleball",
        R.string.u,
        R.drawable.q,
        SportViewSettings.Pickleball
    ),

    @SerializedName("tableTennis")
    TableTennis(
        "table_tennis",
        "table tennis",
        "Table Tennis",
        R.string.D,
        R.drawable.w,
        SportViewSettings.TableTennis
    ),

    @SerializedName("futsal")
    Futsal(
        "futsal",
        "futsal",
        "Futsal",
        R.string.n,
        R.drawable.l,
        SportViewSettings.Futsal
    ),

    @SerializedName("rugbyXV")
    RugbyXV(
        "rugby_xv",
        "rugby xv",
        "Rugby XV",
        R.string.z,
        R.drawable.u,
        SportViewSettings.RugbyXV
    ),

    @SerializedName("rugbyXIII")
    RugbyXIII(
        "rugby_xiii",
        "rugby xiii",
        "Rugby XIII",
        R.string.y,
        R.drawable.t,
        SportViewSettings.RugbyXIII
    ),

    @SerializedName("roundnet")
    Roundnet(
        "roundnet",
        "roundnet",
        "Roundnet",
        R.string.x,
        R.drawable.s,
        SportViewSettings.Roundnet
    ),

    /**
     * Catch-all entry: Gson uses "allSports", fromTag matches "all" and fromApiValue matches
     * "Other Sports", so none of them equals the constant name OtherSports.
     */
    @SerializedName("allSports")
    OtherSports(
        "all",
        "other sports",
        "Other Sports",
        R.string.s,
        R.drawable.a,
        SportViewSettings.OtherSports
    );

    companion object {
        /**
         * Exact, case-sensitive match, so "Ice Hockey" gives IceHockey, but "ice hockey" (its
         * analytics value) gives null; there is no fallback.
         */
        fun fromApiValue(value: String): SportType? = values().find { it.apiValue == value }
        /**
         * Matches the underscored tag, so "ice_hockey" gives IceHockey; null or a Gson name such
         * as "iceHockey" gives null.
         */
        fun fromTag(sport: String?): SportType? = values().find { it.tag == sport }
    }
}
