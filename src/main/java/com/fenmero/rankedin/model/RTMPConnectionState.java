/*
 * Lists four RTMP connection states: NotConnected, Connecting, Connected and Disconnected.
 */
package com.fenmero.rankedin.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RTMPConnectionState {

    NotConnected,
    Connecting,
    Connected,
    Disconnected;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
