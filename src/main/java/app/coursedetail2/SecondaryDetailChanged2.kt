/*
 * Event carrying an EmailPhoneInputValue. Two instances are equal exactly when their wrapped
 * values are equal, and the hash is that value's own hash, so equality and hashing agree.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils
import app.ui2.EmailPhoneInputValue

internal class SecondaryDetailChanged2(val emailPhoneInputValue: EmailPhoneInputValue) :
    WindowUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryDetailChanged2) return false
        if (this.emailPhoneInputValue != other.emailPhoneInputValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = emailPhoneInputValue.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // Renders as SecondaryDetailChanged(emailPhoneInputValue=...), using the wrapped
            // value's own toString.
            append("SecondaryDetailChanged(")
            append("emailPhoneInputValue=")
            append(this@SecondaryDetailChanged2.emailPhoneInputValue)
            append(')')
        }
    }
}
