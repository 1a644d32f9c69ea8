/*
 * A stateless event with a shared INSTANCE; equality goes by type alone, the hash is a fixed
 * constant and the text is a fixed name.
 */
package app.webinar.ui;

import app.events.AppEventsUtil;

public final class LoadLocalProfileDataAction extends AppEventsUtil {
    public static final LoadLocalProfileDataAction INSTANCE = new LoadLocalProfileDataAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class counts as equal, so one made with new still matches INSTANCE.
        if (!(obj instanceof LoadLocalProfileDataAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1435013721;
    }

    @Override
    public final String toString() {
        return "LoadLocalProfileData";
    }
}
