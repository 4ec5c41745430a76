/*
 * Serves only as a namespace for two nested plain enums: Status, with Success, Cancelled, Error
 * and Idle, and Type, with ChangeStreamTarget and CreateStream.
 */
package com.fenmero.rankedin.model.platform.facebook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class FacebookLogin {

    public enum Status {
        Success,
        Cancelled,
        Error,
        Idle;

        private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        Status() {
        }

    }

    public enum Type {
        ChangeStreamTarget,
        CreateStream;

        private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        Type() {
        }

    }

}
