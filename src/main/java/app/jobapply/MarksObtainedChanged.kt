/*
 * Event carrying the changed marks-obtained text as a WebinarUi.
 */
package app.jobapply

import app.executors.WebinarUi

data class MarksObtainedChanged(@JvmField val marksObtained: String) : WebinarUi()
