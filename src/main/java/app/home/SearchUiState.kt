package app.home

/** The search screen's state under the name the course cards and WebinarScreenLambda use. */
typealias SearchUiState = SearchUIState
