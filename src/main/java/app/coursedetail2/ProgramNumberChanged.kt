/*
 * DialogEvent with a program number and a selected flag, using identity equality.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

class ProgramNumberChanged(
    val programNo:String,
    val selected:Boolean
) :DialogEvent()
