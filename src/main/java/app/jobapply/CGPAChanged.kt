/*
 * Event carrying the CGPA text entered by the user.
 */
package app.jobapply

import app.executors.WebinarUi

data class CGPAChanged(@JvmField val cgpa: String) : WebinarUi()
