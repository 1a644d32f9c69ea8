/*
 * Immutable event value that carries one checked flag. Equality and hash depend only on that flag,
 * so two instances built from the same boolean are interchangeable as keys or in comparisons.
 */
package app.jobapply;

import app.events.AppEventsUtil;
import app.json.gson.ComposeHelpers;

public final class CurrentWorkProfileCheck extends AppEventsUtil {
    public final boolean isChecked;

    public CurrentWorkProfileCheck(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentWorkProfileCheck)) {
            return false;
        }
        CurrentWorkProfileCheck that = (CurrentWorkProfileCheck) other;
        return this.isChecked == that.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name, so logs show CheckCurrentWorkProfile with
        // the flag value.
        return ComposeHelpers.appendAndToString(new StringBuilder("CheckCurrentWorkProfile(isChecked="), this.isChecked, ")");
    }
}
