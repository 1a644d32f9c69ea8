/*
 * Three constants, whose ordered entries list is built once from values() and handed out by
 * getEntries().
 */
package app.assessment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnSecondaryClick {
    Assessment,
    ResumeBuilder,
    Counselling;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnSecondaryClick> getEntries() {
        return $ENTRIES;
    }
}
