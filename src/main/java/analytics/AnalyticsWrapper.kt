package analytics

/** Onboarding view model position 18: the graph's AnalyticsEvents (app.analytics has the same join). */
typealias AnalyticsWrapper = app.analytics.AnalyticsEvents
