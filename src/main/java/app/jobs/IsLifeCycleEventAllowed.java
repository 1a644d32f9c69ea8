/*
 * Wraps one boolean as a value object. Two instances are equal exactly when their flags match, the
 * hash is Boolean.hashCode of the flag, and toString shows the class name with the flag.
 */
package app.jobs;

import app.json.gson.ComposeHelpers;
import app.platform.Platform;

public final class IsLifeCycleEventAllowed extends Platform {

    public final boolean lifeCycleEventAllowed;

    public IsLifeCycleEventAllowed(boolean lifeCycleEventAllowed) {
        this.lifeCycleEventAllowed = lifeCycleEventAllowed;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.lifeCycleEventAllowed);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("IsLifeCycleEventAllowed(lifeCycleEventAllowed="), this.lifeCycleEventAllowed, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsLifeCycleEventAllowed)) {
            return false;
        }
        // Only the flag is compared, and identity and the Platform superclass play no part, so any
        // two instances built with true are equal.
        return this.lifeCycleEventAllowed == ((IsLifeCycleEventAllowed) obj).lifeCycleEventAllowed;
    }
}
