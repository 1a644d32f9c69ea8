/*
 * Defines a singleton WindowUtils event with type-based equality: every RecomposeEvent equals any
 * other, hashCode is a constant and toString returns "Recompose".
 */
package app.home;

import app.counselling.ui.WindowUtils;

public final class RecomposeEvent extends WindowUtils {
    public static final RecomposeEvent INSTANCE = new RecomposeEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecomposeEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -806912809;
    }

    public final String toString() {
        return "Recompose";
    }
}
