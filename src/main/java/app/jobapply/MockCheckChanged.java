/*
 * Event value, a WindowUtils subtype, reporting the new mock checked state; equality, hashing and
 * toString all derive from isChecked alone.
 */
package app.jobapply;

import app.counselling.ui.WindowUtils;
import strings.StringBuilderUtils;

public final class MockCheckChanged extends WindowUtils {
    public final boolean isChecked;

    public MockCheckChanged(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MockCheckChanged)) return false;
        return this.isChecked == ((MockCheckChanged) other).isChecked;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // differently.
        return Boolean.hashCode(this.isChecked);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MockCheckChanged(isChecked=");
        return StringBuilderUtils.appendAndBuild(sb, this.isChecked, ")");
    }
}
