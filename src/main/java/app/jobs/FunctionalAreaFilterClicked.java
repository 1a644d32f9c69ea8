/*
 * A stateless UiUtils event used through its INSTANCE singleton, which is built with 18 for the
 * superclass.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class FunctionalAreaFilterClicked extends UiUtils {
    public static final FunctionalAreaFilterClicked INSTANCE = new FunctionalAreaFilterClicked(18);

    public FunctionalAreaFilterClicked(int i) {
        super(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionalAreaFilterClicked)) {
            return false;
        }
        // Any instance equals any other, whatever int it was built with, which matches the
        // constant hash code.
        return true;
    }

    public int hashCode() {

        return 1932951295;
    }

    public String toString() {
        return "FunctionalAreaFilterClicked";
    }
}
