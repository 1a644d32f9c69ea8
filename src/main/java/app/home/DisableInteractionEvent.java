/*
 * An event object with one shared instance whose equality depends only on its type, so hashCode
 * returns a constant; toString yields DisableUserInteraction.
 */
package app.home;

import app.helpers2.MiscHelpers;

public final class DisableInteractionEvent extends MiscHelpers {
    public static final DisableInteractionEvent instance = new DisableInteractionEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DisableInteractionEvent) ? false : true;
    }

    public final int hashCode() {
        return 950521647;
    }

    public final String toString() {
        return "DisableUserInteraction";
    }
}
