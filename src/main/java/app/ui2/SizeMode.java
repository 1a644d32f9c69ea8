/*
 * Two size modes; getEntries returns one EnumEntries list built once from values().
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeMode {
    Default,
    Small;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SizeMode> getEntries() {
        return $ENTRIES;
    }
}
