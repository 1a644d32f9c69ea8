/*
 * Immutable DialogEvent carrying the user's marketing consent choice.
 */
package app.coursedetail2;

import app.counselling.ui.DialogEvent;
import app.util.ToStringHelper;

/**
 * Two events are equal exactly when whatsAppMarketingConsent matches, and Boolean.hashCode keeps
 * equal values hashing alike. toString omits the trailing 2.
 */
public final class WhatsAppMarketingConsent2 extends DialogEvent {
    public final boolean whatsAppMarketingConsent;

    public WhatsAppMarketingConsent2(boolean z) {
        this.whatsAppMarketingConsent = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppMarketingConsent2)) {
            return false;
        }
        return this.whatsAppMarketingConsent == ((WhatsAppMarketingConsent2) obj).whatsAppMarketingConsent;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.whatsAppMarketingConsent);
    }

    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("WhatsAppMarketingConsent(whatsAppMarketingConsent="), this.whatsAppMarketingConsent, ")");
    }
}
