/*
 * Stateless singleton action. Any two NavigateBackAction objects are equal, which matches the
 * constant hashCode, and toString returns "NavigateBack". The static instance is the shared value.
 */
package app.assessment;

import app.counselling.ui.AbstractDecoder;

public final class NavigateBackAction extends AbstractDecoder {
    public static final NavigateBackAction instance = new NavigateBackAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateBackAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 586610881;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
