/*
 * Stateless singleton of the Coroutines type, identified by its class alone.
 */
package app.ui;

import app.screens2.Coroutines;

public final class UserProfileDataRequest extends Coroutines {
    public static final UserProfileDataRequest INSTANCE = new UserProfileDataRequest();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UserProfileDataRequest;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 48893716;
    }

    @Override
    public final String toString() {
        // This text is the same as GetUserProfileData's toString, though equals and hashCode still
        // tell the two types apart.
        return "GetUserProfileData";
    }
}
