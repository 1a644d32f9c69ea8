package app.payment;

import app.json.gson.ComposeHelpers;

/**
 * Payment event that carries one flag saying whether GST is enabled.
 */
public final class GstEnabled extends PaymentEvent {
    public final boolean gstEnabled;

    public GstEnabled(boolean z) {
        this.gstEnabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GstEnabled)) {
            return false;
        }
        // Two events are equal exactly when their flags match.
        return this.gstEnabled == ((GstEnabled) other).gstEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.gstEnabled);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the flag and a closing parenthesis to ComposeHelpers.appendBoolean to
        // produce the text.
        return ComposeHelpers.appendBoolean(new StringBuilder("GSTEnabled(gstEnabled="), this.gstEnabled, ")");
    }
}
