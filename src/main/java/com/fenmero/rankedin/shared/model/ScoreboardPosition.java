/*
 * Names four scoreboard screen positions, each serialized by Gson under a fixed string.
 */
package com.fenmero.rankedin.shared.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScoreboardPosition {
    /**
     * SerializedName pins each JSON string, so renaming a constant leaves its serialized form
     * unchanged.
     */
    @SerializedName("TOP_RIGHT") TOP_RIGHT,
    @SerializedName("TOP_LEFT") TOP_LEFT,
    @SerializedName("BOTTOM_LEFT") BOTTOM_LEFT,
    @SerializedName("BOTTOM_MIDDLE") BOTTOM_MIDDLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
