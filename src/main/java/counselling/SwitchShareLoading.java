/*
 * A CounsellingLandingEvent that carries one flag. Two events are equal exactly when their
 * isLoading values match, and toString prints SwitchShareLoading(isLoading=…).
 */
package counselling;

import app.json.gson.ComposeHelpers;

public final class SwitchShareLoading extends CounsellingLandingEvent {
    public final boolean isLoading;

    public SwitchShareLoading(boolean isLoading) {
        super();
        this.isLoading = isLoading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchShareLoading)) {
            return false;
        }
        return this.isLoading == ((SwitchShareLoading) obj).isLoading;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events always hash
        // alike.
        return Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("SwitchShareLoading(isLoading="), this.isLoading, ")");
    }
}
