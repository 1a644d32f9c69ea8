/*
 * Carries a picked duration filter item as a FilterEvent constructed with 18.
 */
package app.jobs

import app.filters.FilterEvent
import com.dorreren.usermanagement.data.model.JobsFilterItem

data class DurationClicked(val duration: JobsFilterItem) : FilterEvent(18) {
}
