/*
 * Defines four booking action constants and exposes them in declaration order as an EnumEntries
 * list through getEntries.
 */
package counselling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingAction {
    BOOKING,
    RESCHEDULE,
    REBOOK,
    LEFT_OVER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BookingAction> getEntries() {
        return $ENTRIES;
    }
}
