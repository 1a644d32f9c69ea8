package app.home

// The in-progress section's See all (RecentActivityComponents.InProgressSection) is built as
// SeeAllClickAction(viewModel, typeEnrolledKey, homeNavController, 1): NavigationClickAction kind 1
// (logs SeeAllClicked with the section's key, opens my_learning); the view model is its AnalyticsTracker.
typealias SeeAllClickAction = NavigationClickAction
