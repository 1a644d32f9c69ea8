package app.ui

/**
 * The enrol-now screen's last parameter: the route (ComposeRouteHandler 14) hands it the graph's
 * snackbar callback (FormAnalyticsTracker = DispatchLambda, a (Any?) -> Any?).
 */
typealias EnrollmentParams = (Any?) -> Any?
