/*
 * Immutable WindowUtils value that says whether the verify bottom sheet is open.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;
import app.util.ToStringHelper;

/**
 * Equality and hashCode follow isOpened alone. toString prints the name without the trailing 2.
 */
public final class ChangeVerifyBottomSheetState2 extends WindowUtils {
    public final boolean isOpened;

    public ChangeVerifyBottomSheetState2(boolean z) {
        this.isOpened = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeVerifyBottomSheetState2)) {
            return false;
        }
        return this.isOpened == ((ChangeVerifyBottomSheetState2) obj).isOpened;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isOpened);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("ChangeVerifyBottomSheetState(isOpened="), this.isOpened, ")");
    }
}
