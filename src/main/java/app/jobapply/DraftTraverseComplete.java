/*
 * Immutable value holding a single boolean flag; equals, hashCode and toString all depend on
 * isDelay alone, so two instances with the same flag compare and hash the same.
 */
package app.jobapply;

import app.counselling.ui.CounsellingComposablesKt;
import app.json.gson.ComposeHelpers;

public final class DraftTraverseComplete extends CounsellingComposablesKt {

    public final boolean isDelay;

    public DraftTraverseComplete(boolean z) {
        this.isDelay = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftTraverseComplete)) {
            return false;
        }
        DraftTraverseComplete draftTraverseComplete = (DraftTraverseComplete) obj;
        // Only isDelay is compared, and hashCode below uses the same field, so equal objects
        // always produce equal hashes.
        return this.isDelay == draftTraverseComplete.isDelay;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isDelay);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("DraftTraverseComplete(isDelay="), this.isDelay, ")");
    }
}
