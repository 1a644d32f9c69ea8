/*
 * A JobDetailAction carrying one loading flag. Two actions are equal exactly when their flags
 * match.
 */
package app.jobs;

import actions.JobDetailAction;

public final class SwitchShareLoading extends JobDetailAction {
    public final boolean isLoading;

    public SwitchShareLoading(boolean isLoading) {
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

        // Equal actions always share a flag, so hashing only the flag keeps hashCode consistent
        // with equals.
        return Boolean.hashCode(this.isLoading);
    }

    public String toString() {
        // For true this yields SwitchShareLoading(isLoading=true).
        return d.b_2.u(new StringBuilder("SwitchShareLoading(isLoading="), this.isLoading, ")");
    }
}
