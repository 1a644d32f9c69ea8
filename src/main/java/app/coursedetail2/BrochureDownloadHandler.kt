/*
 * Reacts to each emission of a brochure-download request: loading shows a spinner, and success or
 * failure logs a download_brochure tracking event with the course and user details, stops loading
 * and reports back through onComplete. The details given at construction go unchanged to
 * trackBrochure, and only the status text differs between outcomes.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

internal class BrochureDownloadHandler(
    private val viewModel: AcademicViewModel,
    private val courseId: String,
    private val courseName: String,
    private val userName: String,
    private val email: String,
    private val phone: String,
    private val city: String,
    private val tag: String,
    private val onComplete: (Boolean?, Any?) -> Unit
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        val onComplete = onComplete
        when (result) {
            is Loading -> {
                viewModel.uiState.update { it.copy(isLoading = true, isEmailVerified = false) }
            }

            is Success<*> -> {
                viewModel.trackBrochure("download_brochure", "Submitted", courseId, courseName, userName, email, phone, city, tag)
                viewModel.uiState.update { it.copy(isLoading = false, isEmailVerified = true) }
                // The caller gets true with the response data on success, and false with null on
                // failure.
                onComplete.invoke(true, result.data)
            }

            is Failure -> {
                viewModel.trackBrochure("download_brochure", "Failed", courseId, courseName, userName, email, phone, city, tag)
                viewModel.uiState.update { it.copy(isLoading = false, isEmailVerified = true) }
                viewModel.error.value = result.message
                onComplete.invoke(false, null)
            }
        }
    }
}
