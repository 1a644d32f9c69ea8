/*
 * Two anchor positions for a tooltip bubble; ScaffoldBodyLambda passes one to TooltipBubble.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnchorAlignment {
    BottomCenter,
    TopCenter;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnchorAlignment> getEntries() {
        return $ENTRIES;
    }
}
