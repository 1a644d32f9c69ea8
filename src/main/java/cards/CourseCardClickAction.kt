package cards

// An in-progress course card's tap (RecentActivityComponents.CourseCard), built as
// CourseCardClickAction(viewModel, course, context, permissionLauncher, navController, dispatch, 6):
// app.auth.SwitchingAction's case 6 with its (DashboardViewModel, ..., caseIndex) slots in that order
// (logs LetsLearnItemClicked with a PermissionRequestCallback over the same values).
typealias CourseCardClickAction = app.auth.SwitchingAction
