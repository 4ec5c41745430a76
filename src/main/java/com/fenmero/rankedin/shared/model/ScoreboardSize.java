/*
 * Names three scoreboard sizes. Gson reads and writes each one under the string in its
 * SerializedName annotation.
 */
package com.fenmero.rankedin.shared.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScoreboardSize {
    @SerializedName("SMALL") SMALL,
    @SerializedName("NORMAL") NORMAL,
    @SerializedName("LARGE") LARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
