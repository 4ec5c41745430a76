/*
 * Tells whether a change applies to a set or to a period.
 */
package com.fenmero.rankedin.shared.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SetPeriodChangeType {
    Set,
    Period;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
