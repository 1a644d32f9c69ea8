package app.location

/** Base of the states-and-cities picker's events (StateCitySelectionViewModel.onEvent). */
abstract class JobLocationEvent
