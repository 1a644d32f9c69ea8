package app.ui

/** The snackbar callback the navigation graph hands to every route (ComposeRouteHandler passes it
 * on where the screens take a DispatchLambda, e.g. JobDetailScreens.JobDetailRoute). */
typealias FormAnalyticsTracker = DispatchLambda
