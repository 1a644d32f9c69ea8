/*
 * UiUtils event carrying a nullable string of job location ids.
 */
package app.jobs

import app.ui3.UiUtils

data class UpdateJobLocations(val commaSeparatedIds: String?) : UiUtils()
