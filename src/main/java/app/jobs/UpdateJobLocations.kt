package app.jobs

import app.ui3.ActionUi2

/**
 * The ids come as one comma-separated string, for example "3,7,12", and may be null.
 */
data class UpdateJobLocations(val commaSeparatedIds: String?) : ActionUi2()
