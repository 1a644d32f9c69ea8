package app.jobapply

import app.jobapply.EducationFormEvent as WebinarUi

/**
 * Event carrying the CGPA as raw entered text, not a number.
 */
data class CGPAChanged(@JvmField val cgpa: String) : WebinarUi()
