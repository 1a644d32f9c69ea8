/*
 * A stateless JobDetailAction kept as a singleton. All instances are equal and share one fixed
 * hash code.
 */
package app.jobs;

import actions.JobDetailAction;

public final class GetUserProfile2 extends JobDetailAction {
    public static final GetUserProfile2 INSTANCE = new GetUserProfile2();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserProfile2)) {
            return false;
        }
        return true;
    }

    public int hashCode() {

        return -2136043809;
    }

    public String toString() {
        // The printed name leaves out the 2 from the class name.
        return "GetUserProfile";
    }
}
