/*
 * Two streaming modes, Event and Manual, each carrying the lowercase string returned by getValue;
 * entries is built once from values().
 */
package com.fenmero.rankedin.ui.stream.creation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StreamingMode {
    Event("event"),
    Manual("manual");
    private final String value;

    StreamingMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }


    private static final EnumEntries<StreamingMode> entries = EnumEntriesKt.enumEntries(values());

}
