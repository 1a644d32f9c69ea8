/*
 * An event carrying one checked flag, compared and hashed by that flag alone, like
 * TcCheckedChanged.
 */
package app.webinar.ui;

import app.events.AppEventsUtil;
import app.json.gson.ComposeHelpers;

public final class WhatsappCheckedChanged extends AppEventsUtil {
    public final boolean isChecked;

    public WhatsappCheckedChanged(boolean z) {
        this.isChecked = z;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsappCheckedChanged)) {
            return false;
        }
        // Two events are equal only with the same flag, so an event built with true never equals
        // one built with false.
        return this.isChecked == ((WhatsappCheckedChanged) obj).isChecked;
    }

    @Override
    public final int hashCode() {
        // Equal events give equal hashes because only the flag is hashed.
        return Boolean.hashCode(this.isChecked);
    }

    @Override
    public final String toString() {
        // Passes the class-name prefix with isChecked=, the flag and a closing parenthesis to
        // ComposeHelpers.appendBoolean.
        return ComposeHelpers.appendBoolean(new StringBuilder("WhatsappCheckedChanged(isChecked="), this.isChecked, ")");
    }
}
