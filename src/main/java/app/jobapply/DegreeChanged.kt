/*
 * Event carrying the degree text entered by the user.
 */
package app.jobapply

import app.executors.WebinarUi

data class DegreeChanged(@JvmField val degree: String) : WebinarUi()
