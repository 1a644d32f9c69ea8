package app.events

/**
 * The lead form's event base under the name its view model (app.assessment.CounsellingViewModel)
 * takes: the form's events (CityChanged, DobChanged, EnrollAssessment ...) all extend AbstractDecoder.
 */
typealias TextChanged = app.counselling.ui.AbstractDecoder
