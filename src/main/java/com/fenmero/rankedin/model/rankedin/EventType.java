/*
 * Event kinds read by Gson from the serialized names 1 to 4. Each kind carries a numeric code
 * equal to that name, plus drawable, string and color resource ids exposed through getters.
 */
package com.fenmero.rankedin.model.rankedin;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventType {

    // code, drawable resource, string resource, color resource
    @SerializedName("1")
    Challenge(1, 2131231360, 2131951707, 2131099713),
    @SerializedName("2")
    ClubLeague(2, 2131231361, 2131951729, 2131099715),
    @SerializedName("3")
    TeamLeague(3, 2131231362, 2131952329, 2131100554),
    @SerializedName("4")
    Tournament(4, 2131231363, 2131952346, 2131100563);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final int color;
    private final int resourceID;
    private final int stringID;

    /**
     * Parameters arrive in the order code, resourceID, stringID, color, while the fields are
     * declared in a different order. A new constant must therefore pass the color id last.
     */
    EventType(int code, int resourceID, int stringID, int color) {
        this.code = code;
        this.resourceID = resourceID;
        this.stringID = stringID;
        this.color = color;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getResourceID() {
        return this.resourceID;
    }

    public final int getStringID() {
        return this.stringID;
    }

}
