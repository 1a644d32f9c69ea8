package analytics

/** The analytics wrapper as the webinar registration form names it (the graph's id 55 passes AnalyticsEvents). */
typealias AnalyticsWrapper = app.analytics.AnalyticsEvents
