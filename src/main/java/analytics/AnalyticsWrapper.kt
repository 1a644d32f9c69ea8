package analytics

/** The analytics wrapper as the webinar registration form and the onboarding view model (position 18) name it: the graph passes AnalyticsEvents. */
typealias AnalyticsWrapper = app.analytics.AnalyticsEvents
