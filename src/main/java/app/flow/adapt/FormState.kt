package app.flow.adapt

/** The route callback HomeTabScaffold takes and hands to the home graph: ComposeRouteHandler (13, 14)
 * passes its FormAnalyticsTracker, the home graph's routes take it as their DispatchLambda. */
typealias FormState = app.ui.DispatchLambda
