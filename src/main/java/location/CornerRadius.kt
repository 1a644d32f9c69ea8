package location

/** The states-and-cities picker's events, under the name the city toggles use. */
typealias CornerRadius = app.location.JobLocationEvent
