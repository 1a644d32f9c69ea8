/*
 * UiUtils value for the case where WhatsApp is missing, with fixed text in toString.
 */
package app.ui;

import app.ui3.UiUtils;

public final class WhatsAppNotFound extends UiUtils {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppNotFound)) {
            return false;
        }
        // Both comparisons are between fixed literals, so any two instances are equal whatever int
        // their constructors passed to UiUtils. The constant hashCode matches that.
        return "WhatsApp".equals("WhatsApp") && "Please install WhatsApp".equals("Please install WhatsApp");
    }

    @Override
    public final int hashCode() {
        return -1780146053;
    }

    public WhatsAppNotFound(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "WhatsAppNotFound(referOn=WhatsApp, sheetContent=Please install WhatsApp)";
    }
}
