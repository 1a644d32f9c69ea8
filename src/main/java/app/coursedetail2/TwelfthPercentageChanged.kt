/*
 * DialogEvent, imported under the alias OtpComposeScreens, that carries the twelfth percentage as
 * raw text. Equality and hash use only that String, so "90" and "90.0" are different events.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent as OtpComposeScreens

internal class TwelfthPercentageChanged(val twelfth: String) : OtpComposeScreens() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwelfthPercentageChanged) return false
        if (this.twelfth != other.twelfth) return false
        return true
    }

    override fun hashCode(): Int {
        var result = twelfth.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("TwelfthPercentageChanged(")
            append("twelfth=")
            append(this@TwelfthPercentageChanged.twelfth)
            append(')')
        }
    }
}
