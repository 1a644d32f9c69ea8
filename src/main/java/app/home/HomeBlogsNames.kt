package app.home

import androidx.navigation.NavController

/** The home feed's actions HomeBlogs hands to onHomeAction (named there, defined nowhere). */
sealed class HomeScreenAction {
    /** The blogs section's "See all" (the header, and a blog card's tap). */
    class ShowViewAllBlogs : HomeScreenAction()
}

/**
 * HomeBlogs' action call: ShowViewAllBlogs is the blogs "See all" link, NavigationClickAction's
 * kind 0 (see_all_clicked with the section name, then blog_see_all). The third argument, a fixed
 * string at both call sites, is read by nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun DashboardViewModel.onHomeAction(action: HomeScreenAction, sectionName: String?, key: String, navController: NavController) {
    when (action) {
        is HomeScreenAction.ShowViewAllBlogs -> NavigationClickAction(this, sectionName, navController, 0).invoke()
    }
}
