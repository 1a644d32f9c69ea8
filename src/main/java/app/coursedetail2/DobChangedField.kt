/*
 * Dialog event carrying a date-of-birth string, with equality and hash code based only on dob.
 * toString renders it under the label DobChanged, so logs cannot tell it apart from the DobChanged
 * data class.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

class DobChangedField(val dob: String) : DialogEvent() {
    override fun equals(obj: Any?): Boolean {
        return if (this === obj) true else if (obj !is DobChangedField) false else this.dob == obj.dob
    }

    override fun hashCode(): Int {
        return dob.hashCode()
    }

    override fun toString(): String {
        return "DobChanged(dob=" + this.dob + ")"
    }
}
