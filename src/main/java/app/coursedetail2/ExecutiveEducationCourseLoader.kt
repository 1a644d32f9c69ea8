/*
 * Applies each ApiResult of an executive-education course request to the course-detail UI state,
 * like the early-career loader but without a background string fetch. Success stores the model and
 * brochure URL, chains fetchCourseDetails when brochureSlug is non-blank, and sets the wishlist
 * flag from userRepository under the "EE" type.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import java.io.IOException
import kotlinx.coroutines.flow.update

internal suspend fun CourseDetailViewModel2.ExecutiveEducationCourseLoader(result: ApiResult<Any>) {
    when (result) {
        is Loading -> _uiState.update { it.copy(isLoading = true, courseLoadingError = null) }
        is Failure -> _uiState.update {
            // An IOException cause shows the failure's message; any other cause shows the generic
            // support text.
            it.copy(isLoading = false, courseLoadingError = if (result.cause is IOException) result.message else "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
        }

        is Success -> {
            // Loading stays on only when a brochure slug is present, since the brochure fetch
            // below follows.
            _uiState.update {
                it.copy(
                    executiveEducationCourseDetails = result.data as ExecutiveEducationCourseDetailModel,
                    brochureDownloadUrl = result.data.broucherUrl,
                    isLoading = result.data.brochureSlug.isNullOrBlank().not()
                )
            }
            if ((result.data as ExecutiveEducationCourseDetailModel).brochureSlug.isNullOrBlank().not()) {
                fetchCourseDetails(result.data.brochureSlug.orEmpty())
            }
            // isWishlisted is a holder whose value is set in place; nothing happens when the model
            // or its flag is null.
            _uiState.value.executiveEducationCourseDetails?.isWishlisted?.let {
                it.value = userRepository.isInWishlist(
                    _uiState.value.executiveEducationCourseDetails?.dorreRenCourseID ?: "", "EE"
                )
            }

        }
    }
}
