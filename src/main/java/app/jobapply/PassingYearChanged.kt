package app.jobapply

import app.jobapply.EducationFormEvent as WebinarUi

/**
 * Keeps the year as the entered text, not as a number.
 */
data class PassingYearChanged(@JvmField val year: String) : WebinarUi()
