/*
 * A stateless UiUtils event exposed as the INSTANCE singleton, which is built with 18 for the
 * superclass.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class LocationFilterClicked extends UiUtils {
    public static final LocationFilterClicked INSTANCE = new LocationFilterClicked(18);

    public LocationFilterClicked(int i) {
        super(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFilterClicked)) {
            return false;
        }
        // Equality depends only on the class and never on the constructor's int, which is why
        // hashCode can return a constant.
        return true;
    }

    public int hashCode() {

        return 1450632346;
    }

    public String toString() {
        return "LocationFilterClicked";
    }
}
