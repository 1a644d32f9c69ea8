/*
 * Immutable value extending DialogEvent that carries one checked flag and compares, hashes and
 * prints by that flag alone.
 */
package app.coursedetail2;

import app.counselling.ui.DialogEvent;
import app.json.gson.ComposeHelpers;

public final class CheckedState extends DialogEvent {
    public final boolean isChecked;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckedState)) {
            return false;
        }
        return this.isChecked == ((CheckedState) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The printed prefix is "Checked(", not the class name, so searches in logs must use that
        // text.
        return ComposeHelpers.appendBoolean(new StringBuilder("Checked(isChecked="), this.isChecked, ")");
    }

    public CheckedState(boolean isChecked2) {
        this.isChecked = isChecked2;
    }

    /**
     * Reads the same field that equals and hashCode use.
     */
    public final boolean isChecked() {
        return this.isChecked;
    }
}
