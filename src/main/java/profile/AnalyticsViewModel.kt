package profile

/**
 * The graph's name for id 40 (five arguments), joined to app.ui.ProfileViewModel3, which takes the
 * same five: UserFlowProvider2, UserFlowProvider, analytics, CourseListSource and the user
 * repository.
 */
typealias AnalyticsViewModel = app.ui.ProfileViewModel3
