/*
 * Wraps a business vertical string as a dialog event; equality and hash depend only on that
 * string, so two instances with the same vertical compare equal and hash alike.
 */
package app.webinar.ui

import app.counselling.ui.DialogEvent

class BusinessVerticalItem(val businessVertical: String) : DialogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessVerticalItem) return false
        return businessVertical == other.businessVertical
    }

    override fun hashCode(): Int {
        return businessVertical.hashCode()
    }

    override fun toString(): String {
        return "PassBusinessVertical(businessVertical=${businessVertical})"
    }
}
