/*
 * A stateless ResumeEvent with a shared INSTANCE; every object of this type is equal, hashes alike
 * and prints as NavigateBack.
 */
package app.webinar.ui;

import app.screens.ResumeEvent;

public final class NavigateBackAction extends ResumeEvent {
    public static final NavigateBackAction INSTANCE = new NavigateBackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Separately built instances pass this check too, since only the type is tested.
        if (!(obj instanceof NavigateBackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 68222121;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
