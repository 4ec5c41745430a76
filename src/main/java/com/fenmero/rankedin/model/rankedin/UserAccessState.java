/*
 * User access state read by Gson from the serialized names 0 to 3 as Default, Pending, Granted or
 * Denied. Each state has an optional title string resource and a color resource, and the enum
 * offers two state checks.
 */
package com.fenmero.rankedin.model.rankedin;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserAccessState {

    // string resource for the title, color resource for its text
    @SerializedName("0")
    Default(null, null),
    @SerializedName("1")
    Pending(Integer.valueOf(2131952164), Integer.valueOf(2131099675)),
    @SerializedName("2")
    Granted(Integer.valueOf(2131951651), Integer.valueOf(2131099817)),
    @SerializedName("3")
    Denied(Integer.valueOf(2131951650), Integer.valueOf(2131100520));

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Both resources are null only for Default, which is the one state for which isNotDefault
     * returns false.
     */
    private final Integer colorRes;
    private final Integer titleRes;

    UserAccessState(Integer titleRes, Integer colorRes) {
        this.titleRes = titleRes;
        this.colorRes = colorRes;
    }

    public final Integer getColorRes() {
        return this.colorRes;
    }

    public final Integer getTitleRes() {
        return this.titleRes;
    }

    public final boolean isNotDefault() {
        return this != Default;
    }

    /**
     * Returns true only for Granted and Denied, and false for Default and Pending.
     */
    public final boolean isGrantedOrDenied() {
        return this == Granted || this == Denied;
    }

}
