package app.ui

/**
 * The enrol-now screen's last parameter: the route (ComposeRouteHandler 14) hands it the graph's
 * snackbar callback (DispatchLambda, a (Any?) -> Any?).
 */
typealias EnrollmentParams = (Any?) -> Any?
