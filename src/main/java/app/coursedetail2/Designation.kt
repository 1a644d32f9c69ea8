/*
 * Dialog event that carries a designation string for the event handler.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class Designation(val designation: String) : DialogEvent()
