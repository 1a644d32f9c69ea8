/*
 * Applies the results of the related-courses request to the webinar detail view model's state. It
 * sets isCoursesLoading while the request is pending and stores the list when it succeeds.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class WebinarStateCollector(

    private val viewModel: WebinarDetailViewModel
) {

    fun collect(resultState: ApiResult<List<Any>>)
    {
        val mutableState = viewModel.mutableState

        when (resultState) {
            is Success -> {
                mutableState.update {
                    it.copy(
                        relatedCourse = resultState.data,
                        isCoursesLoading = false
                    )
                }
            }

            is Failure -> {
                // A failure only ends loading. The related-course list already in state is kept
                // and no error is recorded.
                mutableState.update {
                    it.copy(
                        isCoursesLoading = false
                    )
                }
            }

            ApiResult.Loading -> {
                mutableState.update {
                    it.copy(
                        isCoursesLoading = true
                    )
                }
            }
        }

    }
}
