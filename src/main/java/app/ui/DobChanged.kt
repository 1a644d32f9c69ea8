/*
 * Wraps a dob string in an AbstractDecoder subclass whose equals, hashCode and toString depend
 * only on dob, so instances holding equal strings compare equal.
 */
package app.ui

import app.counselling.ui.AbstractDecoder

class DobChanged(val dob: String) : AbstractDecoder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DobChanged) {
            return false
        }
        if (dob != other.dob) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return dob.hashCode()
    }

    override fun toString(): String {
        return "DobChanged(dob=" + dob + ")"
    }
}
