package profile

/**
 * The tracker the rate-app and change-password screens take: the callback the navigation graph
 * hands to every route (ComposeRouteHandler's FormAnalyticsTracker, a DispatchLambda, is one: it
 * implements this JVM function interface). The screens hand it a SnackBarData to show.
 */
typealias AnalyticsTracker = kotlin.jvm.functions.Function1<Any?, Any?>
