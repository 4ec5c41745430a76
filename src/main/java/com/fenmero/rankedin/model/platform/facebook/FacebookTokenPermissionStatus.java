/*
 * Distinguishes two token permission levels, Read and Publish, as a plain enum that carries no
 * data.
 */
package com.fenmero.rankedin.model.platform.facebook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FacebookTokenPermissionStatus {

    Read,
    Publish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private FacebookTokenPermissionStatus() {
    }

}
