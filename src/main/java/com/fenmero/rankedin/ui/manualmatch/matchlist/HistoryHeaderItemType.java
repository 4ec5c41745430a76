/*
 * A single shared ManualMatchListItemType value; the private constructor makes INSTANCE its only
 * object.
 */
package com.fenmero.rankedin.ui.manualmatch.matchlist;

public final class HistoryHeaderItemType extends ManualMatchListItemType {
    public static final HistoryHeaderItemType INSTANCE = new HistoryHeaderItemType();

    private HistoryHeaderItemType() {
        super();
    }
}
