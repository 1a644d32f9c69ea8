package profile

/**
 * The tracker the rate-app and change-password screens take: the callback the navigation graph
 * hands to every route (ComposeRouteHandler's DispatchLambda is one). The screens hand it a
 * SnackBarData to show.
 */
typealias AnalyticsTracker = (Any?) -> Any?
