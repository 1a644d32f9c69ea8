/*
 * Stateless singleton action. equals accepts any instance of this class, which matches the
 * constant hashCode, and toString returns "GetUserProfileData". The static instance is the shared
 * value.
 */
package app.assessment;

import app.counselling.ui.AbstractDecoder;

public final class GetUserProfileDataAction extends AbstractDecoder {
    public static final GetUserProfileDataAction instance = new GetUserProfileDataAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetUserProfileDataAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 393404923;
    }

    @Override
    public final String toString() {
        return "GetUserProfileData";
    }
}
