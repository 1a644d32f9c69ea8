/*
 * Two scroll directions, TOP and DOWN; getEntries returns them in that declaration order.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollDirection {
    TOP,
    DOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScrollDirection> getEntries() {
        return $ENTRIES;
    }
}
