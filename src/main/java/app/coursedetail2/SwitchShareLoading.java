/*
 * Immutable value carrying one loading flag; two instances are equal and hash alike exactly when
 * their flags match.
 */
package app.coursedetail2;

import app.json.gson.ComposeHelpers;
import app.counselling.ui.WindowUtils;

public final class SwitchShareLoading extends WindowUtils {
    public final boolean isLoading;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchShareLoading)) {
            return false;
        }
        // Only the flag counts, and objects of any other WindowUtils subclass are never equal to
        // this one.
        return this.isLoading == ((SwitchShareLoading) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // The text is assembled by ComposeHelpers.appendBoolean from the prefix, the flag and ")".
        return ComposeHelpers.appendBoolean(new StringBuilder("SwitchShareLoading(isLoading="), this.isLoading, ")");
    }

    public SwitchShareLoading(boolean isLoading2) {
        this.isLoading = isLoading2;
    }
}
