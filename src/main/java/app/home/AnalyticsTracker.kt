package app.home

import app.counselling.ui.WindowUtils

/**
 * What the home's "See all" links (NavigationClickAction) and the resume builder card log through:
 * the home feed's view model (ResumeScreen passes it, HomeActionCallback's case 13 reads it back as
 * DashboardViewModel), which takes the event as its onEvent does.
 */
interface AnalyticsTracker {
    fun track(event: WindowUtils)
}
