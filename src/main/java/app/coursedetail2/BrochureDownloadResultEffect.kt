/*
 * Maps a brochure download API result onto the course detail screen state in the view model's
 * uiStateFlow. Each branch swaps in a modified copy through update, so concurrent writers don't
 * lose changes. Loading, success and failure all reuse the isCourseLoading and courseLoadingError
 * fields that course loading also sets.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.BrochureDownloadResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import java.io.IOException
import kotlinx.coroutines.flow.update

suspend fun BrochureDownloadResultEffect(
    result: ApiResult<DataResponse<List<BrochureDownloadResponse>>>,
    viewModel: CourseDetailViewModel2
) {
    when (result) {
        is Loading -> {
            viewModel.uiStateFlow.update {
                it.copy(
                    isCourseLoading = true,
                    courseLoadingError = null
                )
            }
        }

        is Success -> {
            // Only the first brochure's URL is used. An empty list keeps the previous URL, and a
            // null anywhere in the attribute chain sets the URL to null.
            viewModel.uiStateFlow.update {
                it.copy(
                    isCourseLoading = false,
                    brochureDownloadUrl =
                    if (result.data.data.isNotEmpty())
                        result.data.data[0].attributes?.brochureFile?.data?.attributes?.url
                    else
                        it.brochureDownloadUrl
                )
            }
        }

        is Failure -> {
            // An IOException cause shows the failure's own message. Any other cause shows a fixed
            // support message.
            viewModel.uiStateFlow.update {
                it.copy(
                    isCourseLoading = false,
                    courseLoadingError =
                    if (result.cause is IOException)
                        result.message
                    else
                        "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                )
            }
        }
    }
}
