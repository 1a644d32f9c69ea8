package app.enrollment

/**
 * A city list as the webinar registration form reads it (result.data.data): the webinar cities
 * endpoint's reply, and the places search's results in the same shape.
 */
data class CityListResponse(val data: CityList?)

/** The cities of a CityListResponse. */
data class CityList(val data: List<AutocompleteResult>)
