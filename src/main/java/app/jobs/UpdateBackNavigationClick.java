/*
 * A stateless JobDetailAction whose instances are all equal to one another.
 */
package app.jobs;

import actions.JobDetailAction;

public final class UpdateBackNavigationClick extends JobDetailAction {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBackNavigationClick)) {
            return false;
        }
        return true;
    }

    public int hashCode() {

        // The hash and the printed text both fix the checked value at true, although no field
        // holds it.
        return Boolean.hashCode(true);
    }

    public String toString() {
        return "UpdateBackNavigationClick(isChecked=true)";
    }
}
