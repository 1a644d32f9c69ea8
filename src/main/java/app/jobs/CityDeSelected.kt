/*
 * A JobLocationEvent that carries one city item, compared by value.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.CityResponse
import app.location.JobLocationEvent

internal data class CityDeSelected(
    val city: CityResponse.Item
) : JobLocationEvent()
