/*
 * A stateless singleton: every GetBusinessVertical equals every other, hashCode is a fixed
 * constant, and toString gives the class name.
 */
package app.ui;

import app.util.AppUtils;

public final class GetBusinessVertical extends AppUtils {
    /**
     * A shared instance, though equality never depends on identity.
     */
    public static final GetBusinessVertical instance = new GetBusinessVertical();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBusinessVertical)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -836230833;
    }

    @Override
    public final String toString() {
        return "GetBusinessVertical";
    }
}
