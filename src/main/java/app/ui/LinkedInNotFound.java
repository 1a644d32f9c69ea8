/*
 * A fixed UiUtils value. equals holds for any two instances because the strings it compares are
 * constants, hashCode is constant, and toString reports referOn LinkedIn with the install message.
 */
package app.ui;

import app.ui3.UiUtils;

public final class LinkedInNotFound extends UiUtils {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedInNotFound)) {
            return false;
        }
        LinkedInNotFound linkedInNotFound = (LinkedInNotFound) obj;
        linkedInNotFound.getClass();
        if (!"LinkedIn".equals("LinkedIn")) {
            return false;
        }
        String body = "Please install LinkedIn";
        if (!body.equals(body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 307795451;
    }

    @Override
    public final String toString() {
        return "LinkedInNotFound(referOn=LinkedIn, sheetContent=Please install LinkedIn)";
    }

    /**
     * The int goes only to UiUtils, and neither equals nor hashCode looks at it.
     */
    public LinkedInNotFound(int i) {
        super(i);
    }
}
