/*
 * An event object with one shared instance; equality checks only the type, so hashCode is a
 * constant that agrees with it, and toString yields SearchDoneClicked.
 */
package app.home;

import app.helpers2.MiscHelpers;

public final class SearchDoneEvent extends MiscHelpers {
    public static final SearchDoneEvent instance = new SearchDoneEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SearchDoneEvent) ? false : true;
    }

    public final int hashCode() {
        return 1568016269;
    }

    public final String toString() {
        return "SearchDoneClicked";
    }
}
