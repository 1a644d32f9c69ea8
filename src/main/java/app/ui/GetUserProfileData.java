/*
 * Stateless singleton value of the AbstractDecoder type, identified by its class alone.
 */
package app.ui;

import app.counselling.ui.AbstractDecoder;

public final class GetUserProfileData extends AbstractDecoder {
    public static final GetUserProfileData INSTANCE = new GetUserProfileData();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals INSTANCE, and hashCode returns a fixed number, which
        // keeps the two consistent.
        return obj instanceof GetUserProfileData;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -387717290;
    }

    @Override
    public final String toString() {
        return "GetUserProfileData";
    }
}
