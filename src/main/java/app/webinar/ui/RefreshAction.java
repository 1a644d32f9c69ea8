/*
 * A stateless event with a shared INSTANCE; equality goes by type, the hash is constant and the
 * text is Refresh.
 */
package app.webinar.ui;

import app.callbacks.AppUtils;

public final class RefreshAction extends AppUtils {
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A new object of this class is still equal to INSTANCE.
        if (!(obj instanceof RefreshAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2064921175;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
