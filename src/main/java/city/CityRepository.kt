package city

/** The registration form's city search as it names it: the graph's id 55 passes DelegatingHolder (over the places client). */
typealias CityRepository = app.delegate2.DelegatingHolder
