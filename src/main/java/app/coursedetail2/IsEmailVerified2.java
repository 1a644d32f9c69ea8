/*
 * Immutable WindowUtils value carrying whether the email is verified.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;
import app.util.ToStringHelper;

/**
 * Equal exactly when isEmailVerified matches, hashed with Boolean.hashCode. toString prints the
 * name without the trailing 2.
 */
public final class IsEmailVerified2 extends WindowUtils {
    public final boolean isEmailVerified;

    public IsEmailVerified2(boolean z) {
        this.isEmailVerified = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEmailVerified2)) {
            return false;
        }
        return this.isEmailVerified == ((IsEmailVerified2) obj).isEmailVerified;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEmailVerified);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("IsEmailVerified(isEmailVerified="), this.isEmailVerified, ")");
    }
}
