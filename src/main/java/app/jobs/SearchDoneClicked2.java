/*
 * A stateless UiUtils event used through the INSTANCE singleton, which is constructed with 18.
 */
package app.jobs;

import app.ui3.UiUtils;

public final class SearchDoneClicked2 extends UiUtils {
    public static final SearchDoneClicked2 INSTANCE = new SearchDoneClicked2(18);

    public SearchDoneClicked2(int i) {
        super(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDoneClicked2)) {
            return false;
        }
        // Any two instances are equal, whatever int they were built with.
        return true;
    }

    public int hashCode() {

        return -941565891;
    }

    public String toString() {
        // The printed name leaves out the 2 in the class name.
        return "SearchDoneClicked";
    }
}
