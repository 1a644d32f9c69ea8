package app.home

import androidx.navigation.NavController
import app.ui.ActionDispatcher
import app.ui2.SelectionAction
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

// The early-career and executive course card's (CourseCardContent2) taps, joined to the R8 actions
// that hold them.

/** The card's heart: SelectionAction kind 3 (toggles the wishlist; [authenticated] false may ask to sign in). */
fun DashboardViewModel.onWishlistClicked(course: HomeScreenResponse.EarlyAndExecutiveEducationCourse, authenticated: Boolean) {
    SelectionAction(this, course, authenticated, 3).invoke()
}

/** The card's tap: ActionDispatcher kind 17 (logs TrackCourseClicked with [tag], opens the course page). */
fun DashboardViewModel.onCourseClicked(
    course: HomeScreenResponse.EarlyAndExecutiveEducationCourse,
    tag: String,
    navController: NavController,
    category: CourseCategory
) {
    ActionDispatcher(this, course, tag, navController, category, 17).invoke()
}
