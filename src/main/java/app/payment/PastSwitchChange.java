/*
 * Event type, under Coroutines, that reports the new enabled state of a past switch.
 */
package app.payment;

import app.json.gson.ComposeHelpers;
import app.screens2.Coroutines;

public final class PastSwitchChange extends Coroutines {
    public final boolean enabled;

    public PastSwitchChange(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastSwitchChange)) {
            return false;
        }
        // Two changes are equal exactly when their enabled flags match, and hashCode depends on
        // the same flag.
        return this.enabled == ((PastSwitchChange) other).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The text is the prefix, the flag and a closing parenthesis joined by
        // ComposeHelpers.appendBoolean.
        return ComposeHelpers.appendBoolean(new StringBuilder("PastSwitchChange(enabled="), this.enabled, ")");
    }
}
