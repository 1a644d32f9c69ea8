package app.home

/** The graph holds one view model of this name, dashboard.HomeViewModel (id 35); the home screens take it by hiltViewModel under this one. */
typealias HomeViewModel = dashboard.HomeViewModel
