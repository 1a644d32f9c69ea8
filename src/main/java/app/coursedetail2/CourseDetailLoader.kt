/*
 * On a successful API result, starts a course detail fetch for the Refresh slug and, when the UI
 * state holds neither early career nor executive education details, also sends a LoadCourseDetail2
 * action; failure, loading and null results do nothing.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlinx.coroutines.launch

class CourseDetailLoader(
    private val viewModel: CourseDetailViewModel2,
    private val params: Refresh
) : suspend (ApiResult<*>?) -> Unit {

    override suspend fun invoke(result: ApiResult<*>?) { if (result != null) onResult(result) }

    suspend fun onResult(result: ApiResult<*>) = when (result) {
        is ApiResult.Failure,
        is ApiResult.Loading -> Unit
        is ApiResult.Success<*> -> {
            // The fetch is launched and not awaited, so the check below reads the state before
            // this fetch completes.
            viewModel.viewModelScope.launch {
                viewModel.fetchCourseDetails(params.slug)
            }
            viewModel.uiStateFlow.value
                .takeIf {
                    it.earlyCareerCourseDetails == null &&
                            it.executiveEducationCourseDetails == null
                }
                ?.let {
                    viewModel.onAction(
                        LoadCourseDetail2(params.slug, params.courseType)
                    )
                }
        }
    }
}
