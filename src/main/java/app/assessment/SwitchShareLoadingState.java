/*
 * Immutable value carrying one loading flag. It is compared and hashed by that flag alone, so two
 * instances with the same isLoading are equal. toString hands "SwitchShareLoading(isLoading=", the
 * flag and ")" to ComposeHelpers.appendBoolean.
 */
package app.assessment;

import app.screens2.AppScreensKt;
import app.json.gson.ComposeHelpers;

public final class SwitchShareLoadingState extends AppScreensKt {
    public final boolean isLoading;

    public SwitchShareLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchShareLoadingState)) {
            return false;
        }
        return this.isLoading == ((SwitchShareLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("SwitchShareLoading(isLoading="), this.isLoading, ")");
    }
}
