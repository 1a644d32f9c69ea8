/*
 * Folds course-detail API results into the view model's uiState. Loading sets the loading flag and
 * clears any earlier error. Success stores the course model, stops loading and launches visit
 * tracking on its own. Failure stops loading and stores an error text.
 */
package app.coursedetail2

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.SelfPacedCourseDetailModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResultStateHandler(
    private val viewModel: CourseDetailViewModel,
    private val courseId: String,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success -> {
                // GlobalScope ties the tracking to no lifecycle, so it keeps running if this
                // handler's caller is cancelled. courseId goes in the source position, and the
                // tracked id comes from the repository.
                GlobalScope.launch(
                    block = CourseTitleFetcher(
                        viewModel,
                        result,
                        courseId
                    )
                )
                // This update runs straight after the launch, without waiting for the tracking
                // coroutine.
                viewModel.uiState.update {
                    it.copy(
                        courseDetails = result.data as SelfPacedCourseDetailModel,
                        isLoading = false
                    )
                }
            }
            is ApiResult.Failure -> {
                viewModel.uiState.update {
                    it.copy(
                        courseLoadingError = if (result.cause is IOException) {
                            result.message
                        } else {
                            "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                        },
                        isLoading = false
                    )
                }
            }
            is ApiResult.Loading -> {
                viewModel.uiState.update {
                    it.copy(isLoading = true, courseLoadingError = null)
                }
            }
        }
    }
}
