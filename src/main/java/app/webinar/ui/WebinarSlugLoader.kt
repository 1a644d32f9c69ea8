/*
 * Starts the slug-based detail search once an earlier result settles as Success or Failure,
 * passing each emission to WebinarDetailLoader; any other result marks the webinar as loading.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success

class WebinarSlugLoader(
    val viewModel: WebinarDetailViewModel,
    val slug: String,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(value: ApiResult<*>) {
        // Each settled result starts a new collection in viewModelScope, and nothing here cancels
        // earlier ones.
        if (value is Success || value is Failure) {
            viewModel.courseUseCase
                .searchCourseByCourse(slug)
                .onEach(WebinarDetailLoader(viewModel, slug))
                .launchIn(viewModel.viewModelScope)
        } else {
            viewModel.updateState { it.copy(isWebinarLoading = true) }
        }
    }
}
