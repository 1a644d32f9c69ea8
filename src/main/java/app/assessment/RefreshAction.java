/*
 * Stateless action passed to ProfileViewModel.onAction, where it toggles the expanded flag. The
 * shared instance is built with type 14. equals ignores that type, so every RefreshAction equals
 * every other.
 */
package app.assessment;

import app.ui3.UiUtils;

public final class RefreshAction extends UiUtils {
    public static final RefreshAction instance = new RefreshAction(14);

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 977384703;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }

    public RefreshAction(int type) {
        super(type);
    }
}
