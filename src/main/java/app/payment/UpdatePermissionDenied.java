/*
 * Event under Coroutines with no fields that always reports the permission as denied.
 */
package app.payment;

import app.screens2.Coroutines;

public final class UpdatePermissionDenied extends Coroutines {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance equals every other instance of this class.
        if (!(other instanceof UpdatePermissionDenied)) {
            return false;
        }
        ((UpdatePermissionDenied) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is always Boolean.hashCode(true), which matches the fixed true shown by
        // toString.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "UpdatePermissionDenied(isPermissionDenied=true)";
    }
}
