/*
 * Lists two payment plans, Free and Pro, as a plain enum with no data.
 */
package com.fenmero.rankedin.model.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentPlan {

    Free,
    Pro;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private PaymentPlan() {
    }

}
