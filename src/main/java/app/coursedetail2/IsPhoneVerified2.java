/*
 * Immutable WindowUtils value carrying whether the phone is verified.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;
import app.util.ToStringHelper;

/**
 * Equal exactly when isPhoneVerified matches, hashed with Boolean.hashCode. toString prints the
 * name without the trailing 2.
 */
public final class IsPhoneVerified2 extends WindowUtils {
    public final boolean isPhoneVerified;

    public IsPhoneVerified2(boolean z) {
        this.isPhoneVerified = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsPhoneVerified2)) {
            return false;
        }
        return this.isPhoneVerified == ((IsPhoneVerified2) obj).isPhoneVerified;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isPhoneVerified);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("IsPhoneVerified(isPhoneVerified="), this.isPhoneVerified, ")");
    }
}
