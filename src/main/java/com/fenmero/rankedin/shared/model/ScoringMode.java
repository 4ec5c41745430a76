/*
 * Enumerates six scoring modes. They carry no data beyond each constant's name and order.
 */
package com.fenmero.rankedin.shared.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScoringMode {
    Period,
    Set,
    GameAndSet,
    SetOrPeriod,
    Inning,
    Race;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
