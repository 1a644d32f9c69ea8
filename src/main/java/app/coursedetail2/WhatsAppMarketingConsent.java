/*
 * Carries a single WhatsApp marketing consent choice as a dialog event with value equality. Two
 * instances are equal exactly when their flags match, and hashCode is Boolean.hashCode of the
 * flag, so equal events hash alike.
 */
package app.coursedetail2;

import app.counselling.ui.DialogEvent;

import app.json.gson.ComposeHelpers;

public final class WhatsAppMarketingConsent extends DialogEvent {
    public final boolean whatsAppMarketingConsent;

    public WhatsAppMarketingConsent(boolean whatsAppMarketingConsent) {
        this.whatsAppMarketingConsent = whatsAppMarketingConsent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WhatsAppMarketingConsent)) {
                return false;
            }
            return this.whatsAppMarketingConsent == ((WhatsAppMarketingConsent) obj).whatsAppMarketingConsent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.whatsAppMarketingConsent);
    }

    public final boolean getWhatsAppMarketingConsent() {
        return this.whatsAppMarketingConsent;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhatsAppMarketingConsent(whatsAppMarketingConsent=");
        // The prefix builder, the flag and a closing ")" are handed to
        // ComposeHelpers.appendBoolean, whose result is returned as the text.
        return ComposeHelpers.appendBoolean(sb, this.whatsAppMarketingConsent, ")");
    }
}
