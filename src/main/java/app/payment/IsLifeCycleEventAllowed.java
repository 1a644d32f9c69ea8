/*
 * Event type, under Coroutines, that carries one flag saying whether a lifecycle event is allowed.
 */
package app.payment;

import app.json.gson.ComposeHelpers;
import app.screens2.Coroutines;

public final class IsLifeCycleEventAllowed extends Coroutines {
    public final boolean lifeCycleEventAllowed;

    public IsLifeCycleEventAllowed(boolean z) {
        this.lifeCycleEventAllowed = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IsLifeCycleEventAllowed)) {
            return false;
        }
        // Equality and hashCode both depend only on the flag, so two events with the same value
        // are interchangeable as keys.
        return this.lifeCycleEventAllowed == ((IsLifeCycleEventAllowed) other).lifeCycleEventAllowed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.lifeCycleEventAllowed);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("IsLifeCycleEventAllowed(lifeCycleEventAllowed="), this.lifeCycleEventAllowed, ")");
    }
}
