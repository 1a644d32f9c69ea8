/*
 * Keeps the arguments of one CourseCard call, typed as Any, and repeats that call with them
 * whenever it is invoked with a Composer.
 */
package screens

import androidx.compose.runtime.Composer
import app.home.RecentActivityComponents
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/**
 * The home course card's restart lambda (R8 mode 12): composes RecentActivityComponents.CourseCard
 * again with the same arguments.
 */
class ScreenRestartLambda(
    private val navController: Any,
    private val course: Any,
    private val permissionLauncher: Any,
    private val onRequestCloneAgain: Any?,
    private val changed: Int,
    private val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument and the mode field are not read. Each stored value is cast back to the type
     * CourseCard takes, so a wrong type fails here with a ClassCastException.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Only onRequestCloneAgain may be null, because the other casts are non-null; changed gets
        // bit 1 set before d_2.N.
        RecentActivityComponents.CourseCard(
            navController as v3.r_2,
            course as UserRecentActivityResponse.AppliedCourseObject,
            permissionLauncher as e.h_2<*, *>,
            onRequestCloneAgain as DispatchLambda?,
            composer,
            Z.d_2.N(changed or 1)
        )
    }
}
