package analytics

/** The analytics events as the payment details screen names them (read from LocalDensityProvider). */
typealias AnalyticsTracker = app.analytics.AnalyticsEvents
