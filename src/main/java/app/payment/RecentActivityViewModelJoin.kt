package app.payment

/**
 * The recent-activity screens' and cards' view model (RecentActivityKt.kt, RecentActivityScreen.kt):
 * the my-learning view model, whose state holds the recent activity (as recentactivity.RecentActivityViewModel).
 */
typealias RecentActivityViewModel = CourseViewModel
