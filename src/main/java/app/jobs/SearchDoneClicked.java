/*
 * Stateless singleton event. Every instance equals every other, all share one constant hash code,
 * and all print as SearchDoneClicked. Matching therefore works by type even for instances other
 * than INSTANCE.
 */
package app.jobs;

import app.counselling.ui.WindowUtils;

public final class SearchDoneClicked extends WindowUtils {
    public static final SearchDoneClicked INSTANCE = new SearchDoneClicked();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SearchDoneClicked;
    }

    @Override
    public final int hashCode() {
        return -1278464431;
    }

    @Override
    public final String toString() {
        return "SearchDoneClicked";
    }
}
