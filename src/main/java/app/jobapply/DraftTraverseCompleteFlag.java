/*
 * Platform subtype wrapping a single isDelay flag, with equality and hashing decided by that flag
 * alone.
 */
package app.jobapply;

import app.platform.Platform;
import strings.StringBuilderUtils;

public final class DraftTraverseCompleteFlag extends Platform {
    public final boolean isDelay;

    public DraftTraverseCompleteFlag(boolean isDelay) {
        this.isDelay = isDelay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftTraverseCompleteFlag)) {
            return false;
        }
        return this.isDelay == ((DraftTraverseCompleteFlag) obj).isDelay;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isDelay);
    }

    public final String toString() {
        // Prints as DraftTraverseComplete(isDelay=...), the same text DraftTraverseComplete2
        // produces, so printed output cannot tell the two types apart.
        StringBuilder sb = new StringBuilder("DraftTraverseComplete(isDelay=");
        return StringBuilderUtils.appendAndBuild(sb, this.isDelay, ")");
    }
}
