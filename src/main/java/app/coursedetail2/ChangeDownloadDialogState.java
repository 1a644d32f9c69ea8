/*
 * Immutable WindowUtils value that says whether the download dialog is shown.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;
import app.util.ToStringHelper;

/**
 * Two instances are equal exactly when isShow matches, and hashCode uses Boolean.hashCode, so
 * equal values hash alike.
 */
public final class ChangeDownloadDialogState extends WindowUtils {
    public final boolean isShow;

    public ChangeDownloadDialogState(boolean z) {
        this.isShow = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeDownloadDialogState)) {
            return false;
        }
        return this.isShow == ((ChangeDownloadDialogState) obj).isShow;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isShow);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("ChangeDownloadDialogState(isShow="), this.isShow, ")");
    }
}
