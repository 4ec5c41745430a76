/*
 * Lists four pages as enum constants, each with a one-based position and a label copied from its
 * constant name. For example, Platform has position 3 and label "Platform". Entries keeps the
 * constants in declaration order, so Sport comes first and Details last.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NewMatchPage {
    Sport(1), Players(2), Platform(3), Details(4);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int position;
    private final String label;

    NewMatchPage(int position) {
        this.position = position;
        this.label = name();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getPosition() {
        return position;
    }

    public final String getLabel() {
        return label;
    }
}
