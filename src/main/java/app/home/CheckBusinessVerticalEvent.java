/*
 * Defines a singleton WindowUtils subtype with type-based equality: any CheckBusinessVerticalEvent
 * equals any other, hashCode is a constant, and toString returns "CheckBusinessVertical" so all
 * instances act as one event.
 */
package app.home;

import app.counselling.ui.WindowUtils;

public final class CheckBusinessVerticalEvent extends WindowUtils {
    public static final CheckBusinessVerticalEvent INSTANCE = new CheckBusinessVerticalEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBusinessVerticalEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -259110570;
    }

    public final String toString() {
        return "CheckBusinessVertical";
    }
}
