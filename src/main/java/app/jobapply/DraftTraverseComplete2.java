/*
 * Event value, a ResumeEvent subtype, carrying one isDelay flag; two instances are equal exactly
 * when their flags match.
 */
package app.jobapply;

import app.screens.ResumeEvent;
import strings.StringBuilderUtils;

public final class DraftTraverseComplete2 extends ResumeEvent {
    public final boolean isDelay;

    public DraftTraverseComplete2(boolean isDelay) {
        this.isDelay = isDelay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraftTraverseComplete2)) return false;
        return this.isDelay == ((DraftTraverseComplete2) other).isDelay;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isDelay);
    }

    public String toString() {
        // The printed name lacks the trailing 2, so this prints the same text as
        // DraftTraverseCompleteFlag with the same flag.
        StringBuilder sb = new StringBuilder("DraftTraverseComplete(isDelay=");
        return StringBuilderUtils.appendAndBuild(sb, this.isDelay, ")");
    }
}
