package event

/** The base OnLoadScreen2 (the skills picker's load event) names: the skill search's event base. */
typealias CitySelectionEvent = app.placeholder.ImagePlaceholder
