package places

/** Onboarding view model position 5: module.delegatingHolder(), the places client's holder. */
typealias CitySearchRepository = app.delegate2.DelegatingHolder
