/*
 * Maps each ApiResult of a course request onto the course-detail UI state. Loading shows progress
 * and clears the error, Failure ends progress with an error text, and Success stores the
 * early-career model, starts fetchString in the background, chains a brochure fetch when a slug
 * exists and reads the wishlist flag from userRepository under the "EC" type.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CourseDetailViewModel2.EarlyCareerCourseLoader(
    courseSlug: String,
    result: ApiResult<Any>
) {
    when (result) {
        is Loading -> _uiState.update { it.copy(isLoading = true, courseLoadingError = null) }
        is Failure -> _uiState.update {
            // Only an IOException cause shows the failure's own message; every other cause gets
            // the fixed support text.
            it.copy(isLoading = false, courseLoadingError = if (result.cause is IOException) result.message else "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!")
        }

        is Success -> {
            GlobalScope.launch { fetchString(this@EarlyCareerCourseLoader, result, courseSlug) }
            // isLoading stays true only when brochureSlug is non-blank, because fetchCourseDetails
            // is then called below; otherwise loading ends here.
            _uiState.update {
                it.copy(
                    earlyCareerCourseDetails = result.data as EarlyCareerCourseDetailModel,
                    isLoading = result.data.brochureSlug.isNullOrBlank().not(),
                    brochureDownloadUrl = result.data.broucherUrl
                )
            }
            if ((result.data as EarlyCareerCourseDetailModel).brochureSlug.isNullOrBlank().not()) {
                fetchCourseDetails(result.data.brochureSlug.orEmpty())
            }
            _uiState.value.earlyCareerCourseDetails?.isWishlisted?.let {
                it.value = userRepository.isInWishlist(
                    _uiState.value.earlyCareerCourseDetails?.dorreRenCourseID ?: "", "EC"
                )
            }
        }
    }
}
