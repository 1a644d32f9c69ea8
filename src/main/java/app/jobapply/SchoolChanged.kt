/*
 * Event carrying the changed school or college text as a WebinarUi.
 */
package app.jobapply

import app.executors.WebinarUi

data class SchoolChanged(@JvmField val schoolCollege: String) : WebinarUi()
