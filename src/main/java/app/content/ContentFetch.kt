package app.content

/**
 * MainSetup's content fetch: the flow block over the view model's course-list source that
 * MainActivity.trackLoginScreen builds the same way (Loading, then the repository's sign-out result).
 */
typealias ContentFetch = app.enrollment.FetchResultFlow
