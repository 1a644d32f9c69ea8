/*
 * Job detail action holding a job id, its new selection state and a boolean result callback.
 */
package app.jobs

import actions.JobDetailAction as AppUtils

data class WishlistClicked (val jobId: String,   val isSelected: Boolean,  val callback: (Boolean) -> Unit):
    AppUtils()
