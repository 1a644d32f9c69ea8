package app.jobs

import com.dorreren.usermanagement.data.model.response.CityResponse
import location.CornerRadius

/**
 * Wraps one city item, and equality compares that item.
 */
internal data class CitySelected(val city: CityResponse.Item) : CornerRadius()
