/*
 * Immutable value holding one open flag, with value equality, so two instances with the same flag
 * compare and hash alike.
 */
package app.coursedetail2;

import app.json.gson.ComposeHelpers;
import app.counselling.ui.WindowUtils;

public final class ChangeVerifyBottomSheetState extends WindowUtils {
    public final boolean isOpened;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeVerifyBottomSheetState)) {
            return false;
        }
        // Only the flag is compared, and an object of another WindowUtils subclass never matches.
        return this.isOpened == ((ChangeVerifyBottomSheetState) obj).isOpened;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOpened);
    }

    @Override
    public final String toString() {
        // The text is built by ComposeHelpers.appendBoolean from the prefix, the flag and a
        // closing parenthesis.
        return ComposeHelpers.appendBoolean(new StringBuilder("ChangeVerifyBottomSheetState(isOpened="), this.isOpened, ")");
    }

    public ChangeVerifyBottomSheetState(boolean isOpened2) {
        this.isOpened = isOpened2;
    }
}
