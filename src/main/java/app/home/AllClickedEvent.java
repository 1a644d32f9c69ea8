/*
 * An event object with one shared instance; any two AllClickedEvent objects are equal, and
 * hashCode returns a constant so it agrees with that type-only equality.
 */
package app.home;

import app.helpers2.MiscHelpers;

public final class AllClickedEvent extends MiscHelpers {
    public static final AllClickedEvent instance = new AllClickedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof AllClickedEvent) ? false : true;
    }

    public final int hashCode() {
        return -2137536202;
    }

    public final String toString() {
        return "AllClicked";
    }
}
