/*
 * DialogEvent, imported under the alias OtpComposeScreens, that carries the tenth percentage as
 * raw text. Equality and hash use only that String, so "85" and "85.0" are different events.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent as OtpComposeScreens

internal class TenthPercentageChanged(val tenth: String) : OtpComposeScreens() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TenthPercentageChanged) return false
        if (this.tenth != other.tenth) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tenth.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("TenthPercentageChanged(")
            append("tenth=")
            append(this@TenthPercentageChanged.tenth)
            append(')')
        }
    }
}
