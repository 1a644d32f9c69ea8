/*
 * Counterpart of MockCheckChanged for the test flag: a WindowUtils subtype holding isChecked,
 * compared, hashed and printed by that flag only.
 */
package app.jobapply;

import app.counselling.ui.WindowUtils;
import strings.StringBuilderUtils;

public final class TestCheckChanged extends WindowUtils {
    public final boolean isChecked;

    public TestCheckChanged(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TestCheckChanged)) return false;
        return this.isChecked == ((TestCheckChanged) other).isChecked;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TestCheckChanged(isChecked=");
        // Starts the text with the type name and field label, and leaves appending the flag and
        // the closing ")" to StringBuilderUtils.appendAndBuild.
        return StringBuilderUtils.appendAndBuild(sb, this.isChecked, ")");
    }
}
