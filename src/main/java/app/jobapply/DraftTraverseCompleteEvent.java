/*
 * Immutable one-flag value extending BaseRepository; equality, hashing and the text form are all
 * built from isDelay alone.
 */
package app.jobapply;

import base.BaseRepository;
import app.json.gson.ComposeHelpers;

public final class DraftTraverseCompleteEvent extends BaseRepository {
    public final boolean isDelay;

    public DraftTraverseCompleteEvent(boolean isDelay) {
        this.isDelay = isDelay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftTraverseCompleteEvent)) {
            return false;
        }
        DraftTraverseCompleteEvent event = (DraftTraverseCompleteEvent) other;
        // Two instances are equal exactly when their isDelay values match, which keeps equals
        // consistent with the Boolean-based hashCode.
        return isDelay == event.isDelay;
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
