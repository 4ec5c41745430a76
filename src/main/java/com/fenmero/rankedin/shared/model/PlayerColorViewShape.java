/*
 * Lists the shapes a player color view can take. Each shape pairs a numeric code with a background
 * drawable and a border drawable.
 */
package com.fenmero.rankedin.shared.model;

import com.fenmero.rankedin.shared.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerColorViewShape {
    /**
     * Codes run 0, 1, 2 in declaration order, so each code equals its constant's ordinal.
     */
    Oval(0, R.drawable.player_color_oval_background, R.drawable.player_color_oval_border),
    RoundedSquare(1, R.drawable.player_color_rounded_square_background, R.drawable.player_color_rounded_square_border),
    LeftBadge(2, R.drawable.player_color_left_badge_background, R.drawable.player_color_left_badge_border);

    /**
     * Kotlin's enum entries list, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int attrValue;
    /**
     * Drawable resource IDs; a shape's background and border are separate resources.
     */
    private final int backgroundRes;
    private final int borderRes;

    PlayerColorViewShape(int attrValue, int backgroundRes, int borderRes) {
        this.attrValue = attrValue;
        this.backgroundRes = backgroundRes;
        this.borderRes = borderRes;
    }

    public final int getAttrValue() {
        return this.attrValue;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final int getBorderRes() {
        return this.borderRes;
    }
}
