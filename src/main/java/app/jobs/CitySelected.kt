/*
 * A JobLocationEvent that carries a single city item; equality follows that city.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.CityResponse
import app.location.JobLocationEvent

internal data class CitySelected(val city: CityResponse.Item) : JobLocationEvent()
