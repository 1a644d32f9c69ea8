package event

/** The base OnLoadScreen2 (the skills picker's load event, app/jobs/OnLoadScreen.2.kt) names: the skill search's event base. */
typealias CitySelectionEvent = app.placeholder.ImagePlaceholder
