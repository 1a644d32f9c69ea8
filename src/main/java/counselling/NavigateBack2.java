/*
 * Provides one shared dialog event: every NavigateBack2 compares equal, hashes to one constant and
 * prints as NavigateBack.
 */
package counselling;

import app.counselling.ui.DialogEvent;

public final class NavigateBack2 extends DialogEvent {
    public static final NavigateBack2 INSTANCE = new NavigateBack2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A separately created instance still equals INSTANCE.
        if (!(obj instanceof NavigateBack2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1545977560;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
