/*
 * Wraps an EmailPhoneInputValue in an AbstractDecoder subclass with value semantics: equals and
 * hashCode delegate to that value, so equality here is exactly EmailPhoneInputValue's own
 * equality.
 */
package app.ui

import app.counselling.ui.AbstractDecoder
import app.ui2.EmailPhoneInputValue

class EmailChanged(val emailPhoneInputValue: EmailPhoneInputValue) : AbstractDecoder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmailChanged) {
            return false
        }
        if (emailPhoneInputValue != other.emailPhoneInputValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return emailPhoneInputValue.hashCode()
    }

    override fun toString(): String {
        return "EmailChanged(emailPhoneInputValue=" + emailPhoneInputValue + ")"
    }
}
