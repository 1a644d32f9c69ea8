/*
 * Two-value enum, Before then After, whose getEntries returns a Kotlin EnumEntries list built once
 * from values() in declaration order.
 */
package middleware;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Placement {
    Before,
    After;

    private static final EnumEntries<Placement> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Placement> getEntries() {
        return $ENTRIES;
    }
}
