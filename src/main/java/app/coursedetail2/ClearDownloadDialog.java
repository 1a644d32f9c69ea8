/*
 * Stateless DialogEvent marker with one shared INSTANCE.
 */
package app.coursedetail2;

import app.counselling.ui.DialogEvent;

/**
 * Any two instances compare equal and share the fixed hashCode. toString returns the name with a
 * UI suffix.
 */
public final class ClearDownloadDialog extends DialogEvent {
    public static final ClearDownloadDialog INSTANCE = new ClearDownloadDialog();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearDownloadDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2105667493;
    }

    public final String toString() {
        return "ClearDownloadDialogUI";
    }
}
