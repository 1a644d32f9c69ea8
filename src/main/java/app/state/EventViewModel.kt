package app.state

/** The functional-area picker's events, under the name the search-text event uses. */
typealias EventViewModel = app.assessment.ui.AssessmentScreens
