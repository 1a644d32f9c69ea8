/*
 * Defines a singleton WindowUtils event with type-based equality: any PullToRefreshEvent equals
 * any other, hashCode is a constant and toString returns "PullToRefresh".
 */
package app.home;

import app.counselling.ui.WindowUtils;

public final class PullToRefreshEvent extends WindowUtils {
    public static final PullToRefreshEvent INSTANCE = new PullToRefreshEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullToRefreshEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1755076595;
    }

    public final String toString() {
        return "PullToRefresh";
    }
}
