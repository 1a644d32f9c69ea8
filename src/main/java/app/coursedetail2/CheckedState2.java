/*
 * Immutable DialogEvent carrying a checkbox's checked value.
 */
package app.coursedetail2;

import app.counselling.ui.DialogEvent;
import app.util.ToStringHelper;

/**
 * Equal exactly when isChecked matches, with a matching Boolean.hashCode. toString prints under
 * the label Checked.
 */
public final class CheckedState2 extends DialogEvent {
    public final boolean isChecked;

    public CheckedState2(boolean z) {
        this.isChecked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckedState2)) {
            return false;
        }
        return this.isChecked == ((CheckedState2) obj).isChecked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("Checked(isChecked="), this.isChecked, ")");
    }
}
