package app.explore

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import app.mainscreen.WebinarViewModel

/** The home chips bar's categories (HomeComposables' CourseFilterChips); each names the route it opens. */
enum class ExploreCategory(val label: String, val route: String) {
    Jobs("Jobs", "jobs"),
    Courses("Courses", "my_learning"),
    Programs("Programs", "my_learning"),
    Webinars("Webinars", "webinar-listing"),
    Resume("Resume", "resume_builder_landing_screen"),
    Counselling("Counselling", "counselling_screen");

    /** A chip: its label; a tap closes the popup and opens the category's route. */
    @Composable
    fun Render(navController: NavController, showPopup: MutableState<Boolean>, viewModel: WebinarViewModel) {
        Text(
            text = label,
            modifier = Modifier.testTag(name).clickable {
                showPopup.value = false
                navController.navigate(route)
            },
        )
    }
}
