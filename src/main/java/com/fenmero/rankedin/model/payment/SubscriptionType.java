/*
 * Ties each subscription option to a product id string and an index, given in its constructor:
 * monthly_33 with index 0 and annual_3 with index 1.
 */
package com.fenmero.rankedin.model.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscriptionType {

    Monthly33("monthly_33", 0),
    Annual3("annual_3", 1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String productId;
    private final int index;

    SubscriptionType(String str, int index) {
        this.productId = str;
        this.index = index;
    }

    public final String getProductId() {
        return this.productId;
    }

}
