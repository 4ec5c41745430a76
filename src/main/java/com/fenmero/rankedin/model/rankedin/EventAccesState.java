/*
 * Gson-deserializable event access state in which the serialized names 0, 1 and 2 select Allowed,
 * Limited or Blocked. Each state is paired with an optional description string resource and a
 * color resource for its text.
 */
package com.fenmero.rankedin.model.rankedin;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventAccesState {

    // string resource for the description, color resource for its text
    @SerializedName("0")
    Allowed(null, null),
    @SerializedName("1")
    Limited(Integer.valueOf(2131951652), Integer.valueOf(2131099675)),
    @SerializedName("2")
    Blocked(Integer.valueOf(2131951851), Integer.valueOf(2131100520));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Both fields are null for Allowed, so callers of the getters must expect null and show no
     * description in that case.
     */
    private final Integer description;
    private final Integer descriptionColor;

    EventAccesState(Integer description, Integer descriptionColor) {
        this.description = description;
        this.descriptionColor = descriptionColor;
    }

    public final Integer getDescription() {
        return this.description;
    }

    public final Integer getDescriptionColor() {
        return this.descriptionColor;
    }

}
