package app.home

/** DashboardViewModel and the home screen name the home state HomeScreenUiState. */
typealias HomeScreenUiState = HomeScreenUIState
