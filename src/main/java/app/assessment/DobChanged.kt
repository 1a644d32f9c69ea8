/*
 * Event object holding a date-of-birth string; equality, hash and text form all depend on that one
 * string alone.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

class DobChanged(
    val dob: String) : AbstractDecoder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DobChanged) return false

        if (dob != other.dob) return false

        return true
    }

    override fun hashCode(): Int {
        return dob.hashCode()
    }

    override fun toString(): String {
        return "DobChanged(dob=$dob)"
    }
}
