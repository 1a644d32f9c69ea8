/*
 * Event carrying the changed passing-year text as a WebinarUi.
 */
package app.jobapply

import app.executors.WebinarUi

data class PassingYearChanged(@JvmField val year: String) : WebinarUi()
