/*
 * Six action types. ENTRIES is built once from values() and returned by getEntries.
 */
package app.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionType2 {
    GIVE_TAP_TEST,
    WEBINAR_VIEW_RECORDING,
    APPLICATION_LETS_START,
    REG_FEES_PAYMENT,
    FI_FEES_PAYMENT,
    OT_FEES_PAYMENT;

    private static final EnumEntries<ActionType2> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionType2> getEntries() {
        return ENTRIES;
    }
}
