/*
 * Turns each result of a webinar detail request into view-model state. On success it starts a
 * separate event launch, stores the attributes, checks the local repository by webinar id, and
 * requests related courses when a category is present. On failure it records the message and
 * clears the loading flag. On loading it only sets that flag.
 */
package app.webinar.ui

import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class WebinarDetailLoader(
    val viewModel: WebinarDetailViewModel,
    val slug: String,
) : suspend (ApiResult<WebinarDetailResponse>) -> Unit {

    override suspend fun invoke(value: ApiResult<WebinarDetailResponse>) {
        when (value) {
            is Success -> {
                // Started on GlobalScope and not awaited, so it is not tied to the view model's
                // lifecycle and may still run after the state update below.
                GlobalScope.launch { WebinarEventLauncher(viewModel, value, slug)() }
                viewModel.updateState {
                    it.copy(
                        webinarDetails = value.data.attributes,
                        isWebinarLoading = false,
                        isRegistered = checkIsWebinarRegistered(value.data),
                        registeredData = getWebinarByWebinarId(value.data)
                    )
                }

                // This is requested only after updateState has been called with the new details; a
                // null category or a null category.data skips it.
                if (value.data.attributes.category?.data != null) {
                    viewModel.handleEvent(LoadRelatedCoursesAction.INSTANCE)
                }
            }

            is Failure -> {
                viewModel.updateState {
                    it.copy(
                        webinarError = value.message,
                        isWebinarLoading = false
                    )
                }
            }

            ApiResult.Loading -> {
                viewModel.updateState { it.copy(isWebinarLoading = true) }
            }
        }
    }

    /**
     * Registration is judged only by whether the local repository holds this webinar id, not by
     * any field of the response.
     */
    private suspend fun checkIsWebinarRegistered(response: WebinarDetailResponse): Boolean {
        val webinarId = getWebinarId(response)
        return viewModel.webinarRepository.hasWebinar(webinarId)
    }

    private suspend fun getWebinarByWebinarId(response: WebinarDetailResponse): WebinarEntity? {
        val webinarId = getWebinarId(response)
        return viewModel.webinarRepository.getAWebinar(webinarId)
    }

    /**
     * A null webinarId is replaced by "" rather than skipping the lookups, so hasWebinar and
     * getAWebinar are still called.
     */
    private fun getWebinarId(response: WebinarDetailResponse): String {
        return response.attributes.webinarId ?: ""
    }
}
