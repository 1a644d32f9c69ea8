/*
 * A UiUtils event whose equality, hash and text all fix the duration clicked flag at false.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class UpdateDurationFilterClickedStatus extends UiUtils {

    public UpdateDurationFilterClickedStatus(int i) {
        super(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDurationFilterClickedStatus)) {
            return false;
        }
        // The constructor's int plays no part in equality, so any two instances, such as two built
        // with 18, are equal.
        return true;
    }

    public int hashCode() {

        return Boolean.hashCode(false);
    }

    public String toString() {
        return "UpdateDurationFilterClickedStatus(isDurationFilterClicked=false)";
    }
}
