/*
 * Renders one applied-course card for a list position inside a composable list. The constructor
 * captures the course list, navigation, launcher, context and two shared state holders, and
 * `invoke(index)` is the composable entry point per row. Each card's action callback goes through
 * a remembered `StateUpdater` built on the shared `expandedState` and `checkedState`. Every row
 * therefore writes to the same two states, passing `true` and the clicked course's
 * `programNumber`.
 */
package app.payment

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.jobs.StateUpdater
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

class AppliedCourseItem(
    private val appliedCourses: List<UserRecentActivityResponse.AppliedCourseObject>,
    private val navController: NavController,
    private val onItemClick: DispatchLambda,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val expandedState: MutableState<Boolean>,
    private val checkedState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(index: Int) {
        // index must be within appliedCourses.
        val item = appliedCourses[index]
        // `remember` keeps one `StateUpdater` per call site across recompositions, so it is not
        // rebuilt on every redraw.
        val stateUpdater = remember {
            StateUpdater(expandedState, checkedState, 1)
        }
        // The trailing lambda ignores its second argument and forwards only the course's
        // `programNumber` to the updater.
        AppliedCourseCard(
            navController,
            onItemClick,
            item,
            launcher,
            context,
            true,
        ) { course, _ -> stateUpdater(true, course.programNumber) }
    }
}
