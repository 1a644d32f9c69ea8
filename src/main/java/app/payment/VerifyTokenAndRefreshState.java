/*
 * Data-free event asking to verify the token and refresh, shared as INSTANCE.
 */
package app.payment;

import app.screens2.Coroutines;

public final class VerifyTokenAndRefreshState extends Coroutines {
    public static final VerifyTokenAndRefreshState INSTANCE = new VerifyTokenAndRefreshState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class is equal to any other, so its constant hash code below stays
        // consistent with equals.
        if (!(other instanceof VerifyTokenAndRefreshState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -422318593;
    }

    @Override
    public final String toString() {
        return "VerifyTokenAndRefresh";
    }
}
