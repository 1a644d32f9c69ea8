/*
 * Defines a singleton WindowUtils event with type-based equality: any RefreshClickedEvent equals
 * any other, hashCode is a constant and toString returns "RefreshClicked".
 */
package app.home;

import app.counselling.ui.WindowUtils;

public final class RefreshClickedEvent extends WindowUtils {
    public static final RefreshClickedEvent INSTANCE = new RefreshClickedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshClickedEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1344378612;
    }

    public final String toString() {
        return "RefreshClicked";
    }
}
