/*
 * Immutable value recording whether an email is verified; equality, hashing and text all depend on
 * that single flag.
 */
package app.coursedetail2;

import app.json.gson.ComposeHelpers;
import app.counselling.ui.WindowUtils;

public final class IsEmailVerified extends WindowUtils {
    public final boolean isEmailVerified;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsEmailVerified)) {
            return false;
        }
        // Instances of other WindowUtils subclasses never match, even when they hold the same
        // boolean.
        return this.isEmailVerified == ((IsEmailVerified) obj).isEmailVerified;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEmailVerified);
    }

    @Override
    public final String toString() {
        // The text is built by ComposeHelpers.appendBoolean from the prefix, the flag and ")".
        return ComposeHelpers.appendBoolean(new StringBuilder("IsEmailVerified(isEmailVerified="), this.isEmailVerified, ")");
    }

    public IsEmailVerified(boolean isEmailVerified2) {
        this.isEmailVerified = isEmailVerified2;
    }
}
