/*
 * Defines a singleton WindowUtils event with type-based equality: every InitEvent equals any
 * other, hashCode is a constant and toString returns "InitEvent".
 */
package app.home;

import app.counselling.ui.WindowUtils;

public final class InitEvent extends WindowUtils {
    public static final InitEvent INSTANCE = new InitEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2077839294;
    }

    public final String toString() {
        return "InitEvent";
    }
}
