/*
 * A JobLocationEvent carrying the chosen state item.
 */
package app.jobs

import app.location.JobLocationEvent
import com.dorreren.usermanagement.data.model.response.StateResponse

data class StateClicked(val state: StateResponse.Item) : JobLocationEvent()
