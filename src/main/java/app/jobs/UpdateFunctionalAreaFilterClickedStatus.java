/*
 * A UiUtils event whose equality, hash and printed text all fix the functional area clicked flag
 * at false.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class UpdateFunctionalAreaFilterClickedStatus extends UiUtils {

    public UpdateFunctionalAreaFilterClickedStatus(int i) {
        super(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFunctionalAreaFilterClickedStatus)) {
            return false;
        }
        // The constructor's int is never compared, so every instance, such as each one built with
        // 18, equals every other.
        return true;
    }

    public int hashCode() {

        return Boolean.hashCode(false);
    }

    public String toString() {
        return "UpdateFunctionalAreaFilterClickedStatus(isFunctionalAreaFilterClicked=false)";
    }
}
