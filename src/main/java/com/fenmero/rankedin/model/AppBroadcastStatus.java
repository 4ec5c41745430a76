/*
 * Enumerates six broadcast states: Ready, Testing, Live and Complete, plus NonStreaming and
 * Unknown.
 */
package com.fenmero.rankedin.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppBroadcastStatus {

    Ready,
    Testing,
    Live,
    Complete,
    NonStreaming,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
