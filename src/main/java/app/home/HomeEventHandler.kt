/*
 * Maps API results onto the view model's mutable home state and forwards counselling UI events to
 * the view model. Success pulls course sections out of a list of HomeItemData, Failure records the
 * error message, and Loading raises the loading flag. Each branch goes through update, so its copy
 * is built from whatever state is current when it applies.
 */
package app.home

import app.counselling.ui.CounsellingComposables
import app.enrollment.HomeItemData
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import kotlinx.coroutines.flow.update

class HomeEventHandler(private val viewModel: WishlistViewModel) {

    /**
     * The course cards' wishlist hearts send their WishListClicked here and the view model takes
     * it; the view model has no case for RecomposeEvent, which changes nothing.
     */
    fun onEvent(event: Any) {
        // Events of any other type end here without reaching the view model.
        if (event is CounsellingComposables) viewModel.onEvent(event)
    }

    suspend operator fun invoke(event: ApiResult<*>) {

        when (event) {
            is ApiResult.Success<*> -> {
                // Each section takes the first item whose dataObject has the wanted type, so later
                // matches are ignored and a missing section becomes null. The two filtered fields
                // come from that same CombinedCourses item. For example, two
                // EarlyAndExecutiveEducationCourse entries and one SPCourse give lists of two and
                // one.
                val items = event.items as List<HomeItemData>
                viewModel.mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        topCourses = items.firstOrNull { it.dataObject is HomeScreenResponse.TopCourses }?.dataObject as HomeScreenResponse.TopCourses?,
                        topCoursesEC =  items.firstOrNull { it.dataObject is HomeScreenResponse.CombinedCourses }?.dataObject as HomeScreenResponse.CombinedCourses?,
                        topCoursesECEC = items.firstOrNull { it.dataObject is HomeScreenResponse.CombinedCourses }?.dataObject?.let { (it as HomeScreenResponse.CombinedCourses).copy(courseList = it.courseList.filterIsInstance<HomeScreenResponse.EarlyAndExecutiveEducationCourse>()) },
                        topCoursesECSPC = items.firstOrNull { it.dataObject is HomeScreenResponse.CombinedCourses }?.dataObject?.let { (it as HomeScreenResponse.CombinedCourses).copy(courseList = it.courseList.filterIsInstance<HomeScreenResponse.SPCourse>()) },
                    )
                }
            }
            is ApiResult.Failure -> {
                // Only the flag and the message change, so previously loaded course sections stay
                // visible next to the error.
                viewModel.mutableState.update { state ->
                    state.copy(
                        isLoading = false,
                        topCoursesError = event.message
                    )
                }
            }
            is ApiResult.Loading -> {
                // The old error is cleared on every new load, and a success does not touch
                // topCoursesError.
                viewModel.mutableState.update { state ->
                    state.copy(
                        isLoading = true,
                        topCoursesError = null
                    )
                }
            }
        }
    }

}
