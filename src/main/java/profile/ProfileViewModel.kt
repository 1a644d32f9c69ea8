package profile

/** The graph's name for id 44 (analytics, user repository), joined to app.ui.ProfileViewModel2, which takes the same. */
typealias ProfileViewModel = app.ui.ProfileViewModel2
