/*
 * Data-free refresh event shared as INSTANCE. It is sent by ActionCallback kinds 0 and 2.
 */
package app.payment;

import app.screens2.Coroutines;

public final class PullToRefreshState extends Coroutines {
    public static final PullToRefreshState INSTANCE = new PullToRefreshState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance is equal to every other, which the constant hash code below matches.
        if (!(other instanceof PullToRefreshState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 322245110;
    }

    @Override
    public final String toString() {
        return "PullToRefresh";
    }
}
