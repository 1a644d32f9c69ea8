package app.jobapply

import app.executors.WebinarUi

/**
 * Keeps the year as the entered text, not as a number.
 */
data class PassingYearChanged(val year: String) : WebinarUi()
