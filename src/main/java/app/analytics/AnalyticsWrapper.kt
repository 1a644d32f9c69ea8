package app.analytics

/** AnalyticsEvents (what the graph passes) under the name WishlistViewModel uses. */
typealias AnalyticsWrapper = AnalyticsEvents
