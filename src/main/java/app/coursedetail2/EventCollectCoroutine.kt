/*
 * Reacts to an ApiResult for the course detail screen. Failure and Loading are ignored. On Success
 * it launches SlugLoadingAction on the view model's scope. If no course details are loaded yet, it
 * also requests them for the slug held by the event handler.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.counselling.ui.WindowUtils as ScreenHelpers
import kotlinx.coroutines.launch

class EventCollectCoroutine(
    private val viewModel: CourseDetailViewModel,
    private val eventHandler: ScreenHelpers
) {
    suspend fun collect(eventCallback:ApiResult) {
                when(eventCallback){
                    is Failure, Loading ->{

                    }
                    is Success -> {
                        val c3 = CourseDetailCallback(viewModel,1)
                        // launch returns at once, so the null check below can run before
                        // SlugLoadingAction has updated the state.
                        viewModel.viewModelScope.launch { SlugLoadingAction(viewModel, c3).run() }


                            // The handler is cast to RefreshSlug only on this path, and the cast
                            // throws for any other ScreenHelpers type.
                            if ((viewModel.uiStateFlow.d.value as SPCCourseDetailUIState).courseDetails == null) {
                                viewModel.onEvent(
                                    CourseDetailEvent.LoadCourseDetail(
                                        (eventHandler as RefreshSlug).slug
                                    )
                                )

                        }
                    }
                }

    }


}
