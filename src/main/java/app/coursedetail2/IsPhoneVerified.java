/*
 * Immutable value recording whether a phone number is verified; equality, hashing and text all
 * come from that one flag.
 */
package app.coursedetail2;

import app.json.gson.ComposeHelpers;
import app.counselling.ui.WindowUtils;

public final class IsPhoneVerified extends WindowUtils {
    public final boolean isPhoneVerified;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsPhoneVerified)) {
            return false;
        }
        // Two objects match only when both are IsPhoneVerified and their flags are equal.
        return this.isPhoneVerified == ((IsPhoneVerified) obj).isPhoneVerified;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isPhoneVerified);
    }

    @Override
    public final String toString() {
        // The text comes from ComposeHelpers.appendBoolean, fed the prefix, the flag and a closing
        // parenthesis.
        return ComposeHelpers.appendBoolean(new StringBuilder("IsPhoneVerified(isPhoneVerified="), this.isPhoneVerified, ")");
    }

    public IsPhoneVerified(boolean isPhoneVerified2) {
        this.isPhoneVerified = isPhoneVerified2;
    }
}
