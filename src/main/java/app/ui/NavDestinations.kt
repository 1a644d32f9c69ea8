package app.ui

import routes.RouteOptions

/** Navigation options under the names `JobApplyViewModel2` gives them. */
object NavDestinations {
    /** login_screen after a sign-out: the whole back stack goes, as the start's own logout navigates (RouteOptions kind 25). */
    val loginOptions = RouteOptions(25)
}
