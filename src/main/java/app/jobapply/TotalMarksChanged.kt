/*
 * Event with the total marks text, exposed to Java as a field.
 */
package app.jobapply

import app.executors.WebinarUi

data class TotalMarksChanged(@JvmField val totalMarks: String) : WebinarUi()
