/*
 * Position checks for list decorations: with count 5, only position 0 is first and only 4 is last.
 */
package com.fenmero.rankedin.common.list;

public abstract class ItemDecorationUtilsKt {
    public static final boolean isFirst(int position) {
        return position == 0;
    }

    public static final boolean isLast(int position, int count) {
        return position == count - 1;
    }
}
