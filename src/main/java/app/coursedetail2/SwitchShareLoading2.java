/*
 * Immutable WindowUtils value carrying the share loading flag.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;
import app.util.ToStringHelper;

/**
 * Equal exactly when isLoading matches, hashed with Boolean.hashCode. toString prints the name
 * without the trailing 2.
 */
public final class SwitchShareLoading2 extends WindowUtils {
    public final boolean isLoading;

    public SwitchShareLoading2(boolean z) {
        this.isLoading = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchShareLoading2)) {
            return false;
        }
        return this.isLoading == ((SwitchShareLoading2) obj).isLoading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("SwitchShareLoading(isLoading="), this.isLoading, ")");
    }
}
