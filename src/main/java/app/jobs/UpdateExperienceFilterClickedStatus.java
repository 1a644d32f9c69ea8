/*
 * A UiUtils event whose equality, hash and text all fix the experience clicked flag at false.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class UpdateExperienceFilterClickedStatus extends UiUtils {

    public UpdateExperienceFilterClickedStatus(int i) {
        super(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateExperienceFilterClickedStatus)) {
            return false;
        }
        // The constructor's int is not compared, so any two instances, including two built with
        // 18, are equal.
        return true;
    }

    public int hashCode() {

        return Boolean.hashCode(false);
    }

    public String toString() {
        return "UpdateExperienceFilterClickedStatus(isExperienceFilterClicked=false)";
    }
}
