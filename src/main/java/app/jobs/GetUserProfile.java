/*
 * A stateless value with one shared INSTANCE, a fixed hash code and name, and an equals that
 * treats any two GetUserProfile objects as equal.
 */
package app.jobs;

import app.platform.Platform;

public final class GetUserProfile extends Platform {

    public static final GetUserProfile INSTANCE = new GetUserProfile();

    @Override // java.lang.Object
    public final int hashCode() {
        return -1452704694;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GetUserProfile";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUserProfile)) {
            return false;
        }
        return true;
    }
}
