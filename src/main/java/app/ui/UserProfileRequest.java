/*
 * Serves as one value-like request key for the user profile data: every UserProfileRequest equals
 * every other, hashes to the same constant and prints the same name.
 */
package app.ui;

import app.request.ViewModelResolver;

public final class UserProfileRequest extends ViewModelResolver {
    public static final UserProfileRequest INSTANCE = new UserProfileRequest();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1599926767;
    }

    @Override
    public final String toString() {
        return "GetUserProfileData";
    }

    public UserProfileRequest() {
        super(0);
    }
}
