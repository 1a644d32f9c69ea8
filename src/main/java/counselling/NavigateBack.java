/*
 * A Query with no data that CounsellingViewModel.handleAction answers by atomically inverting
 * isBackEnabled. Any two instances are equal and all of them share one fixed hash code.
 */
package counselling;

import app.events.Query;

public final class NavigateBack extends Query {
    public static final NavigateBack INSTANCE = new NavigateBack();

    public NavigateBack() {
        super();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateBack;
    }

    public int hashCode() {
        return -420568002;
    }

    public String toString() {
        return "NavigateBack";
    }
}
